package res;

import com.welvodor.inohome.external.tiktok.R;

/**
 * Dialog layouts of the short-video module.
 */
public final class TikTokDialogLayouts {
  public static final int comment_long_click_dialog = R.layout.comment_long_click_dialog;
}
