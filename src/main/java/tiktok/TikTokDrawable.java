package tiktok;

import com.welvodor.inohome.external.tiktok.R;

/**
 * Drawables of the short-video module.
 */
public final class TikTokDrawable {
  public static final int tiktok_ic_vip = R.drawable.tiktok_ic_vip;
}
