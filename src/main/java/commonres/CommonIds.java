package commonres;

import com.welvodor.inohome.common.R;

/**
 * View ids of the common module's search layouts.
 */
public final class CommonIds {
  public static final int flt_content_result = R.id.flt_content_result;
  public static final int recyclerViewAuto = R.id.recyclerViewAuto;
}
