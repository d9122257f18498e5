package main;

import com.welvodor.inohome.main.R;

/**
 * View ids of the main module's layouts, for the hand-held bindings.
 */
public final class AppIds {
  public static final int common_btn_agree = R.id.common_btn_agree;

  public static final int common_btn_disagree = R.id.common_btn_disagree;

  public static final int common_tv_content = R.id.common_tv_content;

  public static final int common_tv_title = R.id.common_tv_title;
}
