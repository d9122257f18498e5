/*
 * Exposes layout ids from the short-video module's R class as int fields. Each field copies the
 * R.layout value of the same name, so either reference inflates the same layout resource.
 */
package tiktokres;

import com.welvodor.inohome.external.tiktok.R;

/**
 * Layouts of the short-video module, for the hand-held bindings.
 */
public final class TikTokLayouts {
  public static final int tiktok_share_view = R.layout.tiktok_share_view;

  public static final int tiktok_video_intro = R.layout.tiktok_video_intro;

  public static final int tiktok_item = R.layout.tiktok_item;

  public static final int tiktok_view = R.layout.tiktok_view;

  public static final int tiktok_view_controller = R.layout.tiktok_view_controller;

  public static final int tiktok_comment_layout = R.layout.tiktok_comment_layout;

  public static final int tiktok_comment_detail_layout = R.layout.tiktok_comment_detail_layout;

  public static final int tiktok_comments_item_layout = R.layout.tiktok_comments_item_layout;

  public static final int tiktok_second_level_comment_item_layout = R.layout.tiktok_second_level_comment_item_layout;

  public static final int tiktok_reply_more_layout = R.layout.tiktok_reply_more_layout;
}
