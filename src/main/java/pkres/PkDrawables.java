package pkres;

import com.welvodor.inohome.pk.R;

/**
 * Drawables of the PK module.
 */
public final class PkDrawables {
  public static final int pk_rv_item_bg = R.drawable.pk_rv_item_bg;
  public static final int pk_spot_bg = R.drawable.pk_spot_bg;
  /** The add page's filter bar wears the home tab's filter bar art. */
  public static final int pk_view_screen_reset_unselect_bg = R.drawable.product_view_screen_reset_unselect_bg;
  public static final int pk_view_screen_reset_select_bg = R.drawable.product_view_screen_reset_select_bg;
  public static final int pk_ic_more_filter_gray = R.drawable.product_screen_unselect;
  public static final int pk_ic_more_filter_blue = R.drawable.product_screen_select;
}
