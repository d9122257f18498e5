package pkres;

import com.welvodor.inohome.pk.R;

/**
 * Drawables of the PK module.
 */
public final class PkDrawables {
  public static final int pk_rv_item_bg = R.drawable.pk_rv_item_bg;
  public static final int pk_spot_bg = R.drawable.pk_spot_bg;
}
