package tiktokres;

import com.welvodor.inohome.external.tiktok.R;

/**
 * View ids of the short-video module's layouts, for the hand-held bindings.
 */
public final class TikTokIds {
  public static final int tiktok_iv_share = R.id.tiktok_iv_share;

  public static final int tiktok_tv_share_count = R.id.tiktok_tv_share_count;

  public static final int tiktok_tv_nick_name = R.id.tiktok_tv_nick_name;

  public static final int tiktok_tv_title = R.id.tiktok_tv_title;
}
