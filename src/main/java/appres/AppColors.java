package appres;

import com.welvodor.inohome.R;

/**
 * Colours of the app that the search pages read.
 */
public final class AppColors {
  public static final int common_bg_gray = R.color.common_bg_gray;
}
