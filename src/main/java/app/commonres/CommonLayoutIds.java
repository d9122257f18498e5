package app.commonres;

import com.welvodor.inohome.common.R;

/**
 * Layouts of the common module that the search pages and result tabs inflate.
 */
public final class CommonLayoutIds {
  public static final int common_fra_search_history = R.layout.common_fra_search_history;
  public static final int common_fra_search_result = R.layout.common_fra_search_result;
  public static final int common_fra_search_result_all = R.layout.common_fra_search_result_all;
  public static final int common_fra_search_result_product = R.layout.common_fra_search_result_product;
}
