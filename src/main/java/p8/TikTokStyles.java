package p8;

import com.welvodor.inohome.external.tiktok.R;

/**
 * Styles of the short-video module.
 */
public final class TikTokStyles {
  public static final int comment_input_dialog = R.style.comment_input_dialog;
}
