/*
 * Holds named int identifiers for strings whose names start with product_. The six constants are
 * consecutive, from 2131689940 to 2131689945.
 */
package app.resource;

public final class StringIds {
  public static final int product_change_models = 2131689940;

  public static final int product_more_screen = 2131689941;

  public static final int product_more_screen_select_condition = 2131689942;

  public static final int product_reset = 2131689943;

  public static final int product_screen_selected = 2131689944;

  public static final int product_view_all = 2131689945;
}
