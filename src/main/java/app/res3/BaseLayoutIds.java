package app.res3;

import com.welvodor.inohome.R;

/**
 * Layouts of the base module that the warehouse's search result page reads (the tab of a tab strip).
 */
public final class BaseLayoutIds {
  public static final int base_tab_layout_tag = R.layout.base_tab_layout_tag;
}
