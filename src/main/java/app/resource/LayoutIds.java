/*
 * Holds named int identifiers for layouts whose names start with product_. The 18 values rise by
 * one per entry, from 2131493242 for product_act_all_models to 2131493259 for product_view_tag.
 */
package app.resource;

/**
 * As static final int literals, these are compile-time constants copied into referring classes, so
 * an edit here needs those classes rebuilt.
 */
public final class LayoutIds {
  public static final int product_act_all_models = 2131493242;

  public static final int product_empty_list = 2131493243;

  public static final int product_filter_child_item = 2131493244;

  public static final int product_filter_group_item = 2131493245;

  public static final int product_fra_main = 2131493246;

  public static final int product_fra_tab = 2131493247;

  public static final int product_item_banner = 2131493248;

  public static final int product_item_item_product = 2131493249;

  /**
   * DrawableIds has a field with the same name but a different value, so the class qualifier alone
   * decides which id a caller gets.
   */
  public static final int product_item_product = 2131493250;

  public static final int product_item_read = 2131493251;

  public static final int product_item_recommend = 2131493252;

  public static final int product_loading = 2131493253;

  public static final int product_tab_loading = 2131493254;

  public static final int product_view_read = 2131493255;

  public static final int product_view_recommend = 2131493256;

  public static final int product_view_screen = 2131493257;

  public static final int product_view_screen_reset = 2131493258;

  public static final int product_view_tag = 2131493259;
}
