/*
 * Declares int constants that other code can use by name in place of a literal number. Values
 * strictly increase down the list, which is in alphabetical name order. Each value is larger than
 * every constant in AnimIds and ColorIds, so no value repeats within or across the three classes.
 * Each field is public static final with a literal initializer, so javac copies the number into
 * every class that reads it, and a changed value reaches those classes only when they are
 * recompiled. The values leave gaps, so adding an offset to one constant yields another only
 * inside the contiguous runs noted below.
 */
package app.res3;

public final class DrawableIds {
    /**
     * The smallest value here, 2131230812; base_ada_left_vertical_bg follows at 2131230813, but
     * base_arrow_up jumps to 2131230816, the first of many gaps.
     */
    public static final int base_4dp_white_border_bg = 2131230812;
    public static final int base_ada_left_vertical_bg = 2131230813;
    public static final int base_arrow_up = 2131230816;
    public static final int base_badge_bg = 2131230818;
    public static final int base_banner_image_default = 2131230819;
    public static final int base_black_8dp_bg = 2131230821;
    public static final int base_blue_20dp_bg = 2131230824;
    public static final int base_blue_4dp_bg = 2131230825;
    public static final int base_blue_8dp_bg = 2131230826;
    public static final int base_blue_gray_bg = 2131230829;
    public static final int base_blue_stroke_4dp_bg = 2131230830;
    public static final int base_bottom_dialog_round_bg = 2131230831;
    public static final int base_button_view_blue_bg = 2131230845;
    /**
     * base_circle_checkbox and its _checked and _unchecked forms hold 2131230848, 2131230849 and
     * 2131230850, so checked is the plain value plus one and unchecked is the plain value plus
     * two.
     */
    public static final int base_circle_checkbox = 2131230848;
    public static final int base_circle_checkbox_checked = 2131230849;
    public static final int base_circle_checkbox_unchecked = 2131230850;
    /**
     * base_close_icon (2131230851), base_dialog_close (2131230867), base_ic_close (2131230911) and
     * base_ic_small_close (2131230973) are all different numbers, so a switch or equality test on
     * one never matches another.
     */
    public static final int base_close_icon = 2131230851;
    public static final int base_coin_bg = 2131230852;
    public static final int base_cur_product_blue_bg = 2131230854;
    public static final int base_default_banner = 2131230856;
    public static final int base_default_detail_banner = 2131230857;
    public static final int base_default_img_square = 2131230858;
    public static final int base_default_img_staggered = 2131230859;
    public static final int base_delete = 2131230860;
    public static final int base_detail_banner_indicatoer_bg = 2131230861;
    public static final int base_dialog_add = 2131230862;
    public static final int base_dialog_add_icon = 2131230863;
    public static final int base_dialog_bg = 2131230864;
    public static final int base_dialog_classification_tag_bg = 2131230865;
    public static final int base_dialog_classification_title_bg = 2131230866;
    public static final int base_dialog_close = 2131230867;
    public static final int base_dialog_del = 2131230868;
    public static final int base_dialog_style2_bg = 2131230869;
    public static final int base_empty_classify_bg = 2131230870;
    public static final int base_flex_tag_bg = 2131230871;
    /**
     * The nine base_format_ constants, excel through zip, fill 2131230872 to 2131230880 with no
     * gap, so a value v is one of them exactly when base_format_excel <= v <= base_format_zip; for
     * example, base_format_pdf is 2131230872 + 3 = 2131230875.
     */
    public static final int base_format_excel = 2131230872;
    public static final int base_format_image = 2131230873;
    public static final int base_format_other = 2131230874;
    public static final int base_format_pdf = 2131230875;
    public static final int base_format_ppt = 2131230876;
    public static final int base_format_txt = 2131230877;
    public static final int base_format_video = 2131230878;
    public static final int base_format_word = 2131230879;
    public static final int base_format_zip = 2131230880;
    public static final int base_goods_icon = 2131230882;
    public static final int base_gray_4dp_bg = 2131230884;
    public static final int base_gray_8dp_bg = 2131230885;
    public static final int base_gray_half_circle = 2131230890;
    public static final int base_gray_stroke_20dp_bg = 2131230891;
    public static final int base_gray_stroke_4dp_bg = 2131230892;
    public static final int base_home_marquee_bg = 2131230893;
    public static final int base_home_marquee_title_bg = 2131230894;
    public static final int base_home_page_star_status_bg = 2131230895;
    public static final int base_ic_bubble = 2131230904;
    public static final int base_ic_calendar = 2131230905;
    public static final int base_ic_checked = 2131230907;
    public static final int base_ic_circle_home_tab = 2131230908;
    public static final int base_ic_close = 2131230911;
    public static final int base_ic_dialog_coin = 2131230922;
    public static final int base_ic_down_arrow = 2131230926;
    public static final int base_ic_empty_cart = 2131230928;
    public static final int base_ic_empty_order = 2131230929;
    public static final int base_ic_empty_pk = 2131230930;
    public static final int base_ic_empty_warehouse = 2131230932;
    public static final int base_ic_medal_dialog_bg = 2131230939;
    public static final int base_ic_medal_dialog_close = 2131230940;
    public static final int base_ic_minus = 2131230941;
    public static final int base_ic_more_right = 2131230944;
    public static final int base_ic_msg = 2131230945;
    public static final int base_ic_msg_white = 2131230946;
    public static final int base_ic_notification = 2131230948;
    public static final int base_ic_plus = 2131230949;
    /**
     * base_ic_rank1, rank2, rank3, rank_other, rank_post and rank_topic run contiguously from
     * 2131230950 to 2131230955, so base_ic_rank1 + n gives the next rank for n of 0 to 2, and n =
     * 3 already lands on rank_other.
     */
    public static final int base_ic_rank1 = 2131230950;
    public static final int base_ic_rank2 = 2131230951;
    public static final int base_ic_rank3 = 2131230952;
    public static final int base_ic_rank_other = 2131230953;
    public static final int base_ic_rank_post = 2131230954;
    public static final int base_ic_rank_topic = 2131230955;
    public static final int base_ic_small_close = 2131230973;
    public static final int base_ic_small_dialog_close = 2131230974;
    public static final int base_ic_top_dialog_style2 = 2131230978;
    public static final int base_ic_topic_home_top = 2131230981;
    public static final int base_ic_white_plus = 2131230989;
    /**
     * base_input_bg, base_input_focused, base_input_selector and base_input_unfocused take
     * 2131230991 to 2131230994 in sequence.
     */
    public static final int base_input_bg = 2131230991;
    public static final int base_input_focused = 2131230992;
    public static final int base_input_selector = 2131230993;
    public static final int base_input_unfocused = 2131230994;
    public static final int base_inset_rv_1dp_divider = 2131230995;
    /**
     * Two above base_inset_rv_1dp_divider (2131230997 against 2131230995), with no constant here
     * holding 2131230996.
     */
    public static final int base_inset_rv_model_divider = 2131230997;
    public static final int base_join_circle_bg = 2131230998;
    public static final int base_light_blue_4dp_bg = 2131230999;
    public static final int base_light_blue_gray_4dp_selector = 2131231001;
    public static final int base_light_blue_stroke_4dp_bg = 2131231002;
    public static final int base_map_loc = 2131231004;
    public static final int base_medal_bg = 2131231005;
    public static final int base_minus_bg = 2131231006;
    public static final int base_model_item_selected_bg = 2131231007;
    public static final int base_model_item_unselected_bg = 2131231008;
    public static final int base_model_parts_dialog_bg = 2131231009;
    public static final int base_number_bg = 2131231010;
    public static final int base_params_content_item_gray_bg = 2131231011;
    public static final int base_params_content_item_white_bg = 2131231012;
    public static final int base_params_popup_bg = 2131231013;
    public static final int base_plus_bg = 2131231015;
    public static final int base_red_6dp_bg = 2131231022;
    public static final int base_red_6dp_num_bg = 2131231023;
    public static final int base_red_dot_num_bg = 2131231025;
    public static final int base_red_dot_num_bg2 = 2131231026;
    public static final int base_red_dot_num_bg3 = 2131231027;
    public static final int base_red_stroke_4dp_bg = 2131231028;
    public static final int base_related_videos_blue_bg = 2131231029;
    /**
     * base_right_arrow, base_right_arrow2 and base_right_arrow_blue take 2131231030, 2131231031
     * and 2131231032, while base_arrow_up sits far below at 2131230816.
     */
    public static final int base_right_arrow = 2131231030;
    public static final int base_right_arrow2 = 2131231031;
    public static final int base_right_arrow_blue = 2131231032;
    /**
     * The five base_round_checkbox constants are consecutive, from 2131231034 to 2131231038:
     * plain, checked, checked_disabled, unchecked, unchecked_disabled. The two disabled forms
     * follow their enabled ones because of name order, so checked + 1 gives checked_disabled, not
     * unchecked.
     */
    public static final int base_round_checkbox = 2131231034;
    public static final int base_round_checkbox_checked = 2131231035;
    public static final int base_round_checkbox_checked_disabled = 2131231036;
    public static final int base_round_checkbox_unchecked = 2131231037;
    public static final int base_round_checkbox_unchecked_disabled = 2131231038;
    public static final int base_search_bg_gray = 2131231055;
    public static final int base_search_bg_white = 2131231056;
    public static final int base_search_icon = 2131231057;
    public static final int base_search_scan = 2131231058;
    public static final int base_search_white_bg = 2131231059;
    public static final int base_select_image_bg = 2131231060;
    /**
     * 2131231062 differs from ColorIds.base_selector_blue_gray_color, 2131099682, so the two
     * similar names cannot stand in for each other.
     */
    public static final int base_selector_blue_gray_bg = 2131231062;
    public static final int base_share = 2131231066;
    public static final int base_spot_blue_bg = 2131231070;
    public static final int base_staggered_title_bg = 2131231073;
    public static final int base_star_status_bg = 2131231074;
    /**
     * The six base_status_ constants, from base_status_empty to base_status_succes, run without
     * gaps from 2131231075 to 2131231080.
     */
    public static final int base_status_empty = 2131231075;
    public static final int base_status_empty_means = 2131231076;
    public static final int base_status_empty_products = 2131231077;
    public static final int base_status_load_full_sreen = 2131231078;
    public static final int base_status_no_net = 2131231079;
    public static final int base_status_succes = 2131231080;
    public static final int base_tab_hot_post_bg = 2131231090;
    public static final int base_tab_item_select_bg = 2131231091;
    public static final int base_tab_radiu_bg = 2131231092;
    public static final int base_tab_radiu_trans_bg = 2131231093;
    public static final int base_tag_blue_bg = 2131231094;
    public static final int base_tag_new_bg = 2131231095;
    public static final int base_tag_red_bg = 2131231096;
    /**
     * base_toast_bg and base_toast_fail are consecutive at 2131231097 and 2131231098, but
     * base_toast_success jumps to 2131231101; ColorIds.base_toast_black, 2131099686, is a separate
     * and much lower value.
     */
    public static final int base_toast_bg = 2131231097;
    public static final int base_toast_fail = 2131231098;
    public static final int base_toast_success = 2131231101;
    public static final int base_video = 2131231104;
    public static final int base_video_full_screen = 2131231105;
    public static final int base_video_full_srceen_bg = 2131231106;
    public static final int base_video_start = 2131231107;
    public static final int base_video_stop = 2131231108;
    /**
     * The eight base_view_ constants occupy 2131231109 to 2131231116. base_viewer_3d follows at
     * 2131231117 because base_view_ sorts before base_viewe, so a range test must stop at
     * base_view_video_progress_bg to exclude it.
     */
    public static final int base_view_load_more_progress = 2131231109;
    public static final int base_view_more_bg = 2131231110;
    public static final int base_view_pop_bg = 2131231111;
    public static final int base_view_status_error_btn_bg = 2131231112;
    public static final int base_view_status_load_bg = 2131231113;
    public static final int base_view_status_load_progress_bg = 2131231114;
    public static final int base_view_video_progress_ball_bg = 2131231115;
    public static final int base_view_video_progress_bg = 2131231116;
    public static final int base_viewer_3d = 2131231117;
    public static final int base_warehouse_dialog_bg = 2131231118;
    public static final int base_white_12dp_bg = 2131231119;
    public static final int base_white_12dp_top_bg = 2131231120;
    public static final int base_white_4dp_bg = 2131231121;
    public static final int base_white_4dp_gray_border_bg = 2131231122;
    /**
     * base_white_8_bg and base_white_8dp_bg are distinct, 2131231123 and 2131231124, so using one
     * name for the other changes the value passed on.
     */
    public static final int base_white_8_bg = 2131231123;
    public static final int base_white_8dp_bg = 2131231124;
    /**
     * The base_ names end at 2131231124 and guide_done starts at 2131231202; guide_done,
     * guide_next and guide_skip are then consecutive.
     */
    public static final int guide_done = 2131231202;
    public static final int guide_next = 2131231203;
    public static final int guide_skip = 2131231204;
    public static final int ic_add_warehouse = 2131231210;
    public static final int ic_point_more = 2131231220;
    public static final int post_detail_title_circle_bg = 2131231313;
    public static final int post_detail_title_focus_bg = 2131231314;
    public static final int progressbar_download_bg = 2131231339;
    public static final int report_commit_bg = 2131231341;
    /**
     * The ten user_level_pb_bg_v constants fill 2131231518 to 2131231527 in alphabetical name
     * order, which puts v10 second: v1 is 2131231518, v10 is 2131231519 and v2 is 2131231520.
     * Computing v1 + (level - 1) is therefore right only for level 1; level 2 lands on v10, and
     * each level from 3 to 10 lands one below, e.g. level 9 gives 2131231526, which is v8.
     */
    public static final int user_level_pb_bg_v1 = 2131231518;
    /**
     * Placed between v1 and v2 because the names are ordered as text, not by the number after v.
     */
    public static final int user_level_pb_bg_v10 = 2131231519;
    public static final int user_level_pb_bg_v2 = 2131231520;
    public static final int user_level_pb_bg_v3 = 2131231521;
    public static final int user_level_pb_bg_v4 = 2131231522;
    public static final int user_level_pb_bg_v5 = 2131231523;
    public static final int user_level_pb_bg_v6 = 2131231524;
    public static final int user_level_pb_bg_v7 = 2131231525;
    public static final int user_level_pb_bg_v8 = 2131231526;
    public static final int user_level_pb_bg_v9 = 2131231527;
    /**
     * The largest value in the class, 2131231556, and the last name alphabetically; it is
     * unrelated to base_ic_white_plus at 2131230989.
     */
    public static final int white_add = 2131231556;
}
