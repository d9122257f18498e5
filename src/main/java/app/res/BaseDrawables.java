/*
 * Maps each drawable name to a fixed int ID as a public static final literal, with no methods or
 * state; other classes read the fields directly. Each field is a compile-time constant, so javac
 * copies the number into every class that uses it. A changed value here reaches a caller only once
 * that caller is recompiled. Values rise strictly from top to bottom, in step with the
 * alphabetical order of the names. No two names therefore share a value, and all of them can
 * appear together as switch case labels.
 */
package app.res;

public final class BaseDrawables {
    /**
     * Lowest value in the class. Every line below holds a larger number, ending at 2131231559 on
     * the last line.
     */
    public static final int base_app_icon = 2131230814;
    public static final int base_arrow_down = 2131230815;
    /**
     * The value jumps here from 2131230815 to 2131230817, and such gaps recur throughout. Adding 1
     * to one constant does not give the next name's ID, so read each name directly.
     */
    public static final int base_back_arrow = 2131230817;
    public static final int base_bg_shadow_285269 = 2131230820;
    public static final int base_black_border_white20_bg = 2131230822;
    public static final int base_black_border_white4_bg = 2131230823;
    public static final int base_blue_border_8dp_bg = 2131230827;
    public static final int base_blue_border_light_blue_8dp_bg = 2131230828;
    public static final int base_btn_blue = 2131230832;
    public static final int base_btn_cyan = 2131230833;
    public static final int base_btn_disable = 2131230834;
    public static final int base_btn_enable = 2131230835;
    public static final int base_btn_gradient_blue = 2131230836;
    public static final int base_btn_gradient_light_blue = 2131230837;
    public static final int base_btn_half_white = 2131230838;
    public static final int base_btn_light_blue = 2131230839;
    /**
     * This constant and base_btn_selector_publish below sit one apart. The similar name
     * base_selector_btn_publish holds 2131231063. All three are plain ints, so picking the wrong
     * one compiles without complaint and simply yields a different ID.
     */
    public static final int base_btn_selector = 2131230840;
    public static final int base_btn_selector_publish = 2131230841;
    public static final int base_btn_white = 2131230842;
    public static final int base_btn_white_bg = 2131230843;
    public static final int base_btn_white_gray_stroke = 2131230844;
    /**
     * The checked and unchecked pair hold adjacent values, 2131230846 and 2131230847.
     * base_common_checkbox, a few lines down, is a separate ID at 2131230853.
     */
    public static final int base_checkbox_checked = 2131230846;
    public static final int base_checkbox_unchecked = 2131230847;
    public static final int base_common_checkbox = 2131230853;
    public static final int base_cursor_color = 2131230855;
    public static final int base_full_sreen_bg = 2131230881;
    public static final int base_gradient_blue_white = 2131230883;
    public static final int base_gray_border_8dp_bg = 2131230886;
    public static final int base_gray_border_light_blue4_bg = 2131230887;
    public static final int base_gray_border_white_20dp_bg = 2131230888;
    public static final int base_gray_border_white_4dp_bg = 2131230889;
    public static final int base_ic_add_white = 2131230896;
    public static final int base_ic_alipay = 2131230897;
    public static final int base_ic_arrow_down_gray = 2131230898;
    public static final int base_ic_arrow_right = 2131230899;
    public static final int base_ic_arrow_right_white = 2131230900;
    public static final int base_ic_arrow_up_blue = 2131230901;
    public static final int base_ic_arrow_up_gray = 2131230902;
    public static final int base_ic_blue_tick = 2131230903;
    public static final int base_ic_call = 2131230906;
    public static final int base_ic_circle_info = 2131230909;
    public static final int base_ic_circle_no_power = 2131230910;
    public static final int base_ic_coin = 2131230912;
    public static final int base_ic_comment = 2131230913;
    public static final int base_ic_cream = 2131230914;
    public static final int base_ic_default_avatar = 2131230915;
    public static final int base_ic_default_big_medal = 2131230916;
    public static final int base_ic_default_circle = 2131230917;
    public static final int base_ic_default_compnay_avatar = 2131230918;
    public static final int base_ic_default_post = 2131230919;
    public static final int base_ic_default_small_medal = 2131230920;
    public static final int base_ic_dialog_bear = 2131230921;
    public static final int base_ic_dialog_mask = 2131230923;
    public static final int base_ic_dialog_suggest_bg = 2131230924;
    public static final int base_ic_dot = 2131230925;
    public static final int base_ic_edit = 2131230927;
    public static final int base_ic_empty_product = 2131230931;
    public static final int base_ic_feedback24 = 2131230933;
    public static final int base_ic_level = 2131230934;
    public static final int base_ic_loc = 2131230935;
    public static final int base_ic_location = 2131230936;
    public static final int base_ic_manager = 2131230937;
    public static final int base_ic_medal = 2131230938;
    public static final int base_ic_mobile = 2131230942;
    public static final int base_ic_more = 2131230943;
    public static final int base_ic_network_error = 2131230947;
    /**
     * The off variants take 2131230956 to 2131230960 and the on variants take 2131230961 to
     * 2131230965, in the same suffix order. For example, on16 is off16 plus 5, but that offset
     * comes only from where the names fall alphabetically.
     */
    public static final int base_ic_rating_off12 = 2131230956;
    public static final int base_ic_rating_off16 = 2131230957;
    /**
     * The _1 and _2 suffixes give two distinct 24 variants, 2131230958 and 2131230959. The same
     * split repeats for the on icons and the rating bar drawables.
     */
    public static final int base_ic_rating_off24_1 = 2131230958;
    public static final int base_ic_rating_off24_2 = 2131230959;
    public static final int base_ic_rating_off28 = 2131230960;
    public static final int base_ic_rating_on12 = 2131230961;
    public static final int base_ic_rating_on16 = 2131230962;
    public static final int base_ic_rating_on24_1 = 2131230963;
    public static final int base_ic_rating_on24_2 = 2131230964;
    public static final int base_ic_rating_on28 = 2131230965;
    public static final int base_ic_red_arrow_right = 2131230966;
    public static final int base_ic_red_dot = 2131230967;
    public static final int base_ic_rights = 2131230968;
    public static final int base_ic_rubbish_van = 2131230969;
    public static final int base_ic_search = 2131230970;
    public static final int base_ic_service_submit_success = 2131230971;
    public static final int base_ic_share = 2131230972;
    public static final int base_ic_small_right_arrow = 2131230975;
    public static final int base_ic_srv_play = 2131230976;
    public static final int base_ic_sticky = 2131230977;
    public static final int base_ic_topic = 2131230979;
    public static final int base_ic_topic_content = 2131230980;
    public static final int base_ic_topic_invalid = 2131230982;
    /**
     * base_ic_unzan (2131230983) and base_ic_zan (2131230990) are separate from comment_unzan and
     * comment_zan near the end, which hold 2131231146 and 2131231147.
     */
    public static final int base_ic_unzan = 2131230983;
    public static final int base_ic_video = 2131230984;
    public static final int base_ic_vip = 2131230985;
    public static final int base_ic_weixin = 2131230987;
    public static final int base_ic_white_close_black_bg = 2131230988;
    public static final int base_ic_zan = 2131230990;
    public static final int base_inset_rv_lr16_divider1 = 2131230996;
    /**
     * The value crosses here from 2131230996 to 2131231000. The ascending order holds only for
     * whole ints, so sorting by trailing digits alone would misplace this name and all later ones.
     */
    public static final int base_light_blue_border_white4_bg = 2131231000;
    public static final int base_list_icon_bg = 2131231003;
    public static final int base_parts_ic_shared_flag = 2131231014;
    public static final int base_rating_bar_drawable12 = 2131231016;
    public static final int base_rating_bar_drawable16 = 2131231017;
    public static final int base_rating_bar_drawable24_1 = 2131231018;
    public static final int base_rating_bar_drawable24_2 = 2131231019;
    public static final int base_rating_bar_drawable28 = 2131231020;
    public static final int base_red30_border_white4_bg = 2131231021;
    public static final int base_red_border_white_20dp_bg = 2131231024;
    public static final int base_round_blue4_bg = 2131231033;
    public static final int base_round_gray20_bg = 2131231039;
    public static final int base_round_gray4_bg = 2131231040;
    public static final int base_round_light_blue4_bg = 2131231041;
    public static final int base_round_orange4_bg = 2131231042;
    public static final int base_round_red_18dp_bg = 2131231043;
    public static final int base_round_stroke_white4_bg = 2131231044;
    public static final int base_round_stroke_white8_bg = 2131231045;
    public static final int base_round_white12_bg = 2131231046;
    /**
     * The br_bl and tr_tl variants hold 2131231047 and 2131231048, apart from plain
     * base_round_white12_bg at 2131231046. The tr_tl suffix recurs on base_round_white16_tr_tl_bg
     * at 2131231050.
     */
    public static final int base_round_white12_br_bl_bg = 2131231047;
    public static final int base_round_white12_tr_tl_bg = 2131231048;
    public static final int base_round_white16_bg = 2131231049;
    public static final int base_round_white16_tr_tl_bg = 2131231050;
    public static final int base_round_white8_bg = 2131231051;
    public static final int base_round_yellow12_bg = 2131231052;
    /**
     * These two dividers sit at 2131231053 and 2131231054. base_inset_rv_lr16_divider1 holds
     * 2131230996 and base_shape_white24_gray_divider1 holds 2131231065, so related names do not
     * cluster by value.
     */
    public static final int base_rv_1dp_vertical_margin_divider = 2131231053;
    public static final int base_rv_inset16_1dp_divider = 2131231054;
    public static final int base_selector_blue_gray4_bg = 2131231061;
    public static final int base_selector_btn_publish = 2131231063;
    public static final int base_serial_icon_bg = 2131231064;
    public static final int base_shape_white24_gray_divider1 = 2131231065;
    public static final int base_sky_blue_border_white4_bg = 2131231067;
    public static final int base_special_btn_left = 2131231068;
    public static final int base_special_btn_right = 2131231069;
    public static final int base_srv_ic_failure = 2131231071;
    public static final int base_srv_ic_installation = 2131231072;
    /**
     * The nine switch thumb and track names take consecutive values from 2131231081 to 2131231089
     * with no gap.
     */
    public static final int base_switch_thumb = 2131231081;
    public static final int base_switch_thumb_normal = 2131231082;
    public static final int base_switch_thumb_selected = 2131231083;
    public static final int base_switch_track = 2131231084;
    public static final int base_switch_track_20dp = 2131231085;
    public static final int base_switch_track_normal = 2131231086;
    public static final int base_switch_track_normal_20dp = 2131231087;
    public static final int base_switch_track_selected = 2131231088;
    public static final int base_switch_track_selected_20dp = 2131231089;
    public static final int base_toast_left_icon_failed = 2131231099;
    public static final int base_toast_left_icon_info = 2131231100;
    public static final int base_toast_success = 2131231101;
    public static final int base_toast_warn = 2131231102;
    public static final int base_two_btn_right = 2131231103;
    public static final int base_white_8_bg = 2131231123;
    public static final int base_white_tab_bg = 2131231125;
    /**
     * Names from here on drop the base_ prefix but continue the same ascending run in this class,
     * so a search by that prefix alone misses them.
     */
    public static final int block_post = 2131231126;
    public static final int block_user = 2131231127;
    public static final int check_in_not_activate = 2131231138;
    public static final int check_mark_solid = 2131231139;
    public static final int circle_default = 2131231140;
    public static final int circle_manager_delete = 2131231141;
    public static final int circle_manager_forbid = 2131231142;
    public static final int circle_manager_jing = 2131231143;
    public static final int circle_manager_top = 2131231144;
    public static final int comment_unzan = 2131231146;
    public static final int comment_zan = 2131231147;
    public static final int no_comment_icon = 2131231274;
    public static final int not_reco = 2131231275;
    public static final int not_reco_selected = 2131231276;
    public static final int preview_download = 2131231315;
    public static final int report = 2131231340;
    /**
     * The last three names hold the highest values, ending at 2131231559. HomeDrawable's
     * 2131231205 to 2131231209 fall between comment_zan and no_comment_icon and match none of
     * these values, so no number carries two drawable names.
     */
    public static final int white_back = 2131231557;
    public static final int white_search = 2131231558;
    public static final int white_user_msg = 2131231559;
}
