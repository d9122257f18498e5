/*
 * Holds named int identifiers for drawables whose names start with product_. The 23 values run
 * consecutively in declaration order, from 2131231316 for product_close up to 2131231338 for
 * product_view_screen_reset_unselect_bg.
 */
package app.resource;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. Java
 * copies such values into each class that reads them, so changing one here has no effect on those
 * classes until they are recompiled.
 */
public final class DrawableIds {
  public static final int product_close = 2131231316;

  public static final int product_filter_bg = 2131231317;

  public static final int product_fra_product_top_bg = 2131231318;

  public static final int product_item_item_screen_select_bg = 2131231319;

  public static final int product_item_item_screen_unselect_bg = 2131231320;

  public static final int product_item_product = 2131231321;

  public static final int product_item_product_select_bg = 2131231322;

  public static final int product_item_product_unselect_bg = 2131231323;

  public static final int product_item_read_bg = 2131231324;

  public static final int product_load = 2131231325;

  public static final int product_more = 2131231326;

  public static final int product_num_bg = 2131231327;

  public static final int product_retry_btn = 2131231328;

  public static final int product_screen_select = 2131231329;

  public static final int product_screen_unselect = 2131231330;

  public static final int product_search = 2131231331;

  public static final int product_selection_skeleton = 2131231332;

  public static final int product_selection_tab_skeleton = 2131231333;

  public static final int product_spot_bg = 2131231334;

  public static final int product_tab_more = 2131231335;

  public static final int product_view_screen_reset_bg = 2131231336;

  public static final int product_view_screen_reset_select_bg = 2131231337;

  public static final int product_view_screen_reset_unselect_bg = 2131231338;
}
