/*
 * Names view values as compile-time int constants that other code can compare against, or pass
 * wherever a view is identified by number. Every field is a static final int set from a literal,
 * so javac folds each value into the code that reads it, and callers must be recompiled after a
 * value changes. Declarations are not in value order, and the values have gaps, so neither a
 * constant's position nor its neighbours reveal its value. Most names carry the user_ prefix and
 * sit in one block between tvw_retain and v_divider.
 */
package app.ids;

/**
 * Final, so no subclass can add or shadow constants. Because the values are constant variables,
 * they can also serve as case labels in a switch.
 */
public final class ViewIds {
    public static final int account_cancel = 2131296313;
    public static final int base_right_text = 2131296408;
    public static final int constraintToolbar = 2131296538;
    public static final int debug = 2131296557;
    /**
     * divider, divider2 and divider3 hold 2131296584, 2131296585 and 2131296586, one apart.
     * user_divider and v_divider further down hold unrelated values, so similar names do not imply
     * related numbers.
     */
    public static final int divider = 2131296584;
    public static final int divider2 = 2131296585;
    public static final int divider3 = 2131296586;
    public static final int end = 2131296610;
    public static final int fl_btn = 2131296639;
    public static final int fl_content = 2131296640;
    public static final int houseToolbar = 2131296688;
    public static final int layoutHeader = 2131296779;
    public static final int ll_header = 2131296814;
    /**
     * llStatus is listed after ll_header yet has the smaller value, 2131296802 against 2131296814.
     * The list is not ordered by value.
     */
    public static final int llStatus = 2131296802;
    public static final int ll_share_header = 2131296822;
    public static final int ll_tv_product_name = 2131296825;
    public static final int recyclerView = 2131296994;
    public static final int rlt_container = 2131297013;
    public static final int start = 2131297133;
    public static final int statusView = 2131297140;
    public static final int tag_view = 2131297167;
    /**
     * toolbar, user_toolbar (2131297538), constraintToolbar and houseToolbar are four separate
     * values. Their names mix camelCase and snake_case and are used as they stand.
     */
    public static final int toolbar = 2131297221;
    /**
     * Distinct from user_tv_product_name (2131297575). ll_tv_product_name above is a third value,
     * 2131296825.
     */
    public static final int tv_product_name = 2131297275;
    public static final int tv_submit = 2131297286;
    public static final int tvw_cancel_tips2 = 2131297306;
    public static final int tvw_delete = 2131297313;
    public static final int tvw_retain = 2131297344;
    /**
     * First of the user_ block. From here to user_weixin the values only increase, but with gaps,
     * so a value cannot be found by counting from this one.
     */
    public static final int user_about = 2131297386;
    public static final int user_app_bar = 2131297387;
    public static final int user_app_icon = 2131297388;
    public static final int user_app_version = 2131297389;
    public static final int user_avatar = 2131297390;
    public static final int user_avatar_layout = 2131297391;
    public static final int user_batch = 2131297392;
    public static final int user_bind_phone = 2131297393;
    public static final int user_bound_email = 2131297394;
    public static final int user_bound_phone = 2131297395;
    public static final int user_btn_add_cart = 2131297396;
    public static final int user_btn_add_warehouse = 2131297397;
    public static final int user_btn_copy = 2131297398;
    public static final int user_btn_delete = 2131297399;
    public static final int user_btn_download = 2131297400;
    /**
     * user_btn_follow is 2131297402 although user_btn_download just above is 2131297400. The
     * skipped 2131297401 belongs to no constant in this class.
     */
    public static final int user_btn_follow = 2131297402;
    public static final int user_btn_forgot_password = 2131297403;
    public static final int user_btn_generate_list = 2131297404;
    public static final int user_btn_login = 2131297405;
    public static final int user_btn_menu = 2131297406;
    public static final int user_btn_move = 2131297408;
    public static final int user_btn_next = 2131297410;
    public static final int user_btn_ok = 2131297411;
    public static final int user_btn_register = 2131297413;
    public static final int user_btn_save = 2131297414;
    /**
     * user_cancel (2131297415) and user_tv_cancel (2131297540) are separate values, as are
     * user_delete, user_btn_delete and user_tv_delete. Code that compares a view's number must use
     * the exact constant.
     */
    public static final int user_cancel = 2131297415;
    public static final int user_cb_all = 2131297416;
    public static final int user_cb_fl = 2131297417;
    public static final int user_cb_group = 2131297418;
    public static final int user_cb_item = 2131297419;
    public static final int user_cb_shop = 2131297420;
    public static final int user_change_bind = 2131297421;
    public static final int user_change_password = 2131297422;
    public static final int user_check_update = 2131297423;
    public static final int user_clear = 2131297424;
    public static final int user_clear_cache = 2131297425;
    public static final int user_coin_level = 2131297426;
    public static final int user_company_name = 2131297427;
    public static final int user_count_down = 2131297428;
    public static final int user_delete = 2131297429;
    /**
     * user_divider (2131297430) and user_divider_itr (2131297431) are adjacent, while user_itr
     * sits apart at 2131297450.
     */
    public static final int user_divider = 2131297430;
    public static final int user_divider_itr = 2131297431;
    public static final int user_edit = 2131297432;
    public static final int user_email = 2131297433;
    public static final int user_et_confirm_password = 2131297434;
    public static final int user_et_email = 2131297435;
    public static final int user_et_email_password = 2131297436;
    public static final int user_et_password = 2131297437;
    public static final int user_et_suggestions = 2131297438;
    public static final int user_feedback = 2131297439;
    public static final int user_finish = 2131297440;
    public static final int user_industry_name = 2131297442;
    /**
     * Same name as LayoutIds.user_input_code_stub but a different value, 2131297443 against
     * 2131493340. Using the wrong class still compiles because both are int, yet it yields a
     * different number.
     */
    public static final int user_input_code_stub = 2131297443;
    public static final int user_input_password = 2131297445;
    public static final int user_input_phone = 2131297446;
    public static final int user_input_um = 2131297447;
    public static final int user_input_um_password = 2131297448;
    public static final int user_input_warehouse_name = 2131297449;
    public static final int user_itr = 2131297450;
    public static final int user_iv_avatar = 2131297452;
    public static final int user_iv_back = 2131297453;
    public static final int user_iv_excel = 2131297454;
    public static final int user_iv_follow_avatar = 2131297455;
    public static final int user_iv_list = 2131297456;
    public static final int user_iv_model = 2131297457;
    public static final int user_iv_more = 2131297458;
    public static final int user_iv_new_version = 2131297459;
    public static final int user_iv_pk = 2131297461;
    public static final int user_iv_placeholder = 2131297462;
    public static final int user_iv_post = 2131297463;
    public static final int user_iv_product = 2131297464;
    public static final int user_iv_search = 2131297465;
    public static final int user_iv_setting = 2131297466;
    public static final int user_iv_star_avatar = 2131297467;
    public static final int user_iv_warehouse = 2131297468;
    public static final int user_job_name = 2131297469;
    public static final int user_li_warehouse_name = 2131297470;
    public static final int user_list_medal = 2131297471;
    public static final int user_ll_btn = 2131297472;
    public static final int user_ll_community_info = 2131297473;
    /**
     * user_logout at 2131297480 follows user_ll_community_info at 2131297473, a gap of 7 and the
     * widest inside the user_ block.
     */
    public static final int user_logout = 2131297480;
    public static final int user_media_square_layout = 2131297481;
    public static final int user_new_email = 2131297482;
    public static final int user_new_phone = 2131297483;
    public static final int user_next = 2131297484;
    public static final int user_nick_name = 2131297485;
    public static final int user_number_button = 2131297487;
    public static final int user_official_website = 2131297488;
    public static final int user_privacy = 2131297490;
    public static final int user_privacy_group = 2131297491;
    /**
     * LayoutIds also has a user_privacy_layout, with 2131493357. This one, 2131297492, is one
     * above user_privacy_group and one below user_radio_agree.
     */
    public static final int user_privacy_layout = 2131297492;
    public static final int user_radio_agree = 2131297493;
    public static final int user_rv_batch = 2131297494;
    public static final int user_rv_fans = 2131297495;
    public static final int user_rv_goods = 2131297496;
    public static final int user_rv_my_post_tab = 2131297500;
    public static final int user_rv_parts = 2131297502;
    public static final int user_rv_selection = 2131297505;
    public static final int user_rv_selection_excel = 2131297506;
    public static final int user_rv_selection_excel_header = 2131297507;
    public static final int user_rv_shop = 2131297508;
    public static final int user_rv_stars = 2131297509;
    public static final int user_rv_warehouse = 2131297510;
    public static final int user_rv_warehouse_desc = 2131297511;
    public static final int user_rv_warehouse_tab = 2131297512;
    public static final int user_sex = 2131297513;
    public static final int user_share_app = 2131297514;
    public static final int user_share_rv_selection = 2131297515;
    public static final int user_share_tv_date = 2131297516;
    public static final int user_share_tv_title = 2131297517;
    public static final int user_shop_header = 2131297518;
    public static final int user_special_btn = 2131297519;
    /**
     * Many user_srl_ and user_rv_ names pair up by suffix, for example user_srl_fans 2131297521
     * and user_rv_fans 2131297495. Several user_rv_ names, such as user_rv_goods and
     * user_rv_parts, have no user_srl_ partner.
     */
    public static final int user_srl_batch = 2131297520;
    public static final int user_srl_fans = 2131297521;
    public static final int user_srl_my_post_tab = 2131297522;
    public static final int user_srl_selection = 2131297524;
    public static final int user_srl_shop = 2131297525;
    public static final int user_srl_stars = 2131297526;
    public static final int user_srl_warehouse = 2131297527;
    public static final int user_srl_warehouse_tab = 2131297528;
    public static final int user_success_tip = 2131297529;
    public static final int user_sw_notification = 2131297530;
    public static final int user_swipe_content_view = 2131297531;
    public static final int user_swipe_layout = 2131297532;
    public static final int user_switch = 2131297533;
    public static final int user_tab_post = 2131297535;
    public static final int user_tab_warehouse = 2131297536;
    public static final int user_tips = 2131297537;
    public static final int user_toolbar = 2131297538;
    public static final int user_tv_amount = 2131297539;
    public static final int user_tv_cancel = 2131297540;
    public static final int user_tv_circle_source = 2131297541;
    public static final int user_tv_classify = 2131297542;
    public static final int user_tv_copyright = 2131297543;
    public static final int user_tv_customer = 2131297544;
    public static final int user_tv_date = 2131297545;
    public static final int user_tv_delete = 2131297546;
    public static final int user_tv_desc = 2131297547;
    public static final int user_tv_doc_desc = 2131297548;
    public static final int user_tv_doc_name = 2131297549;
    public static final int user_tv_download = 2131297550;
    public static final int user_tv_download_status = 2131297551;
    public static final int user_tv_edit_or_star = 2131297552;
    public static final int user_tv_engineer = 2131297553;
    public static final int user_tv_fans = 2131297554;
    public static final int user_tv_follow_name = 2131297555;
    public static final int user_tv_list_desc = 2131297557;
    public static final int user_tv_list_name = 2131297558;
    public static final int user_tv_made_date = 2131297559;
    public static final int user_tv_model = 2131297560;
    public static final int user_tv_name = 2131297561;
    public static final int user_tv_new_tag = 2131297562;
    public static final int user_tv_parts = 2131297564;
    public static final int user_tv_parts_amount = 2131297565;
    public static final int user_tv_parts_name = 2131297566;
    public static final int user_tv_pk_desc = 2131297568;
    public static final int user_tv_pk_name = 2131297569;
    public static final int user_tv_post = 2131297570;
    public static final int user_tv_post_content = 2131297571;
    public static final int user_tv_post_name = 2131297572;
    public static final int user_tv_privacy = 2131297573;
    public static final int user_tv_product_desc = 2131297574;
    public static final int user_tv_product_name = 2131297575;
    public static final int user_tv_serial = 2131297577;
    public static final int user_tv_serial_name = 2131297578;
    public static final int user_tv_service = 2131297579;
    public static final int user_tv_share = 2131297580;
    public static final int user_tv_star = 2131297581;
    public static final int user_tv_star_count = 2131297582;
    public static final int user_tv_star_name = 2131297583;
    public static final int user_tv_star_status = 2131297584;
    public static final int user_tv_submit = 2131297585;
    public static final int user_tv_tip1 = 2131297586;
    public static final int user_tv_tip2 = 2131297587;
    public static final int user_tv_title = 2131297588;
    public static final int user_tv_warehouse_desc = 2131297589;
    public static final int user_tv_warehouse_name = 2131297590;
    public static final int user_um_account = 2131297591;
    /**
     * Same name as LayoutIds.user_verify_code_layout (2131493372). Qualify it by class wherever
     * both classes are in scope.
     */
    public static final int user_verify_code_layout = 2131297592;
    public static final int user_verify_input = 2131297593;
    public static final int user_verify_tip = 2131297594;
    public static final int user_version_content = 2131297595;
    public static final int user_vp_post = 2131297596;
    public static final int user_vp_warehouse = 2131297597;
    /**
     * Last of the user_ block at 2131297598. The two v_ constants after it continue upward with
     * gaps, to 2131297612 and 2131297617.
     */
    public static final int user_weixin = 2131297598;
    public static final int v_divider = 2131297612;
    /**
     * Highest value declared in this class, 2131297617. The lowest is account_cancel at
     * 2131296313.
     */
    public static final int v_loading = 2131297617;
}
