/*
 * Exposes view ids from the short-video module's R class as int fields. Each field holds the R.id
 * value of the same name, so looking a view up through either name finds the same view.
 */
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

  /**
   * tiktok_View differs from the layout name tiktok_view only by case. One is an id and the other
   * a layout, so they are separate resources.
   */
  public static final int tiktok_View = R.id.tiktok_View;

  public static final int container = R.id.container;

  public static final int tiktok_v_progress = R.id.tiktok_v_progress;

  public static final int tiktok_iv_thumb = R.id.tiktok_iv_thumb;

  public static final int tiktok_iv_play = R.id.tiktok_iv_play;

  public static final int tiktok_controller = R.id.tiktok_controller;

  public static final int tiktok_v_avatar = R.id.tiktok_v_avatar;

  public static final int tiktok_v_comment = R.id.tiktok_v_comment;

  public static final int tiktok_v_intro = R.id.tiktok_v_intro;

  public static final int tiktok_v_share = R.id.tiktok_v_share;

  public static final int tiktok_v_zang = R.id.tiktok_v_zang;

  public static final int flComment = R.id.flComment;

  public static final int user_avatar = R.id.user_avatar;

  public static final int fl_content = R.id.fl_content;

  public static final int tv_content = R.id.tv_content;

  public static final int iv_like = R.id.iv_like;

  public static final int tv_like_count = R.id.tv_like_count;

  public static final int tv_user_name = R.id.tv_user_name;

  public static final int tv_time = R.id.tv_time;

  public static final int secondCommentLayout = R.id.secondCommentLayout;

  /**
   * Each second_ field has a counterpart without the prefix and with the rest of the name
   * unchanged, such as second_iv_like and iv_like. The one exception is second_ll_like, which has
   * no unprefixed counterpart.
   */
  public static final int second_user_avatar = R.id.second_user_avatar;

  public static final int second_ll_like = R.id.second_ll_like;

  public static final int second_iv_like = R.id.second_iv_like;

  public static final int second_tv_like_count = R.id.second_tv_like_count;

  public static final int second_tv_user_name = R.id.second_tv_user_name;

  public static final int second_fl_content = R.id.second_fl_content;

  public static final int second_tv_content = R.id.second_tv_content;

  public static final int second_tv_time = R.id.second_tv_time;

  public static final int tv_more = R.id.tv_more;

  public static final int ll_more_group = R.id.ll_more_group;
}
