package commonres;

import com.welvodor.inohome.common.R;

/**
 * Layouts of the common module's search result page.
 */
public final class CommonLayouts {
  public static final int common_act_search_result = R.layout.common_act_search_result;
  public static final int common_fra_search_result = R.layout.common_fra_search_result;
}
