package baseres;

import com.welvodor.inohome.R;

/**
 * Layouts of the base module (the tab of a tab strip).
 */
public final class BaseLayouts {
  public static final int base_tab_layout_tag = R.layout.base_tab_layout_tag;
}
