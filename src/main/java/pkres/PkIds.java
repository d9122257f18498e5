package pkres;

import com.welvodor.inohome.pk.R;

/**
 * View ids of the PK module's layouts.
 */
public final class PkIds {
  public static final int tv_change = R.id.tv_change;
}
