package pkres;

import com.welvodor.inohome.pk.R;

/**
 * Strings of the PK module: the add page's filter button shows the home tab's texts.
 */
public final class PkStrings {
  public static final int pk_more_screen = R.string.product_more_screen;
  public static final int pk_more_screen_select_condition = R.string.product_more_screen_select_condition;
}
