package tiktokres;

import com.welvodor.inohome.external.tiktok.R;

/**
 * Layouts of the short-video module, for the hand-held bindings.
 */
public final class TikTokLayouts {
  public static final int tiktok_share_view = R.layout.tiktok_share_view;

  public static final int tiktok_video_intro = R.layout.tiktok_video_intro;
}
