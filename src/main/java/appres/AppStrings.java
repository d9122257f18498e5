package appres;

import com.welvodor.inohome.R;

/**
 * Strings of the app that the search pages read.
 */
public final class AppStrings {
  public static final int common_tab_search_all = R.string.common_tab_search_all;
  public static final int common_tab_search_products = R.string.common_tab_search_products;
  public static final int common_tab_search_publications = R.string.common_tab_search_publications;
}
