package baseres;

import com.welvodor.inohome.R;

/**
 * View ids of the base module's layouts (the tab of a tab strip).
 */
public final class BaseIds {
  public static final int tvw_tab = R.id.tvw_tab;
  public static final int ivw_img = R.id.ivw_img;
}
