/*
 * Gives fixed int values to names that code elsewhere can use to refer to views. There are no
 * methods, instance state or shared mutable data, so no call order matters. Every field is a
 * public static final int with a literal initializer, which makes it a constant variable: it can
 * serve as a switch case label, and a class that reads it may keep the number itself, so a changed
 * value reaches that class only after it is built again. Each value appears once, and values rise
 * in step with the ASCII order of the names.
 */
package app.res3;

/* View resource ids. */
public final class ViewIds {
    public static final int banner = 2131296357;
    /**
     * From here through base_tv_warehouse_name the values are consecutive with no gaps: 2131296442
     * - 2131296361 + 1 = 82, matching the 82 fields in this run. There is no free number between
     * two of these fields, so a value placed inside the range would repeat one already here, and a
     * switch that uses both as case labels would then not build.
     */
    public static final int base_btn_cancel = 2131296361;
    public static final int base_btn_divider = 2131296362;
    public static final int base_btn_ensure = 2131296363;
    public static final int base_btn_left = 2131296364;
    public static final int base_btn_new_favorite = 2131296365;
    public static final int base_btn_placeholder = 2131296366;
    public static final int base_btn_right = 2131296367;
    public static final int base_cancel = 2131296368;
    public static final int base_cb_condition = 2131296369;
    public static final int base_cb_item = 2131296370;
    public static final int base_cb_tag = 2131296371;
    public static final int base_content = 2131296372;
    public static final int base_dialog_title = 2131296373;
    public static final int base_et_content = 2131296374;
    public static final int base_et_search = 2131296375;
    public static final int base_fl_left_extra = 2131296376;
    public static final int base_fl_right_extra = 2131296377;
    public static final int base_fl_search_header = 2131296378;
    public static final int base_hsl_filter = 2131296379;
    public static final int base_indicator_view = 2131296380;
    public static final int base_input = 2131296381;
    public static final int base_iv_arrow = 2131296382;
    public static final int base_iv_close = 2131296383;
    public static final int base_iv_coin_flag = 2131296384;
    public static final int base_iv_empty = 2131296385;
    public static final int base_iv_medal_flag = 2131296386;
    public static final int base_iv_medal_wear = 2131296387;
    public static final int base_iv_search = 2131296388;
    public static final int base_iv_small_medal_flag = 2131296389;
    public static final int base_iv_user_avatar = 2131296390;
    public static final int base_iv_vflag = 2131296391;
    public static final int base_label_text = 2131296392;
    public static final int base_ll_btn = 2131296393;
    public static final int base_ll_content = 2131296394;
    public static final int base_ll_dialog = 2131296395;
    public static final int base_ll_filter = 2131296396;
    public static final int base_ll_group = 2131296397;
    public static final int base_load_more_load_complete_view = 2131296398;
    public static final int base_load_more_load_end_view = 2131296399;
    public static final int base_load_more_load_fail_view = 2131296400;
    public static final int base_load_more_loading_view = 2131296401;
    public static final int base_loading_progress = 2131296402;
    public static final int base_loading_progress_bar = 2131296403;
    public static final int base_loading_text = 2131296404;
    public static final int base_pick_album = 2131296405;
    public static final int base_rating_bar = 2131296406;
    public static final int base_right_edit = 2131296407;
    public static final int base_right_text = 2131296408;
    public static final int base_rv = 2131296409;
    public static final int base_rv_favorite = 2131296410;
    public static final int base_rv_filter = 2131296411;
    public static final int base_rv_filter_more = 2131296412;
    public static final int base_rv_medal = 2131296413;
    public static final int base_rv_search_result = 2131296414;
    public static final int base_special_btn = 2131296415;
    public static final int base_srl = 2131296416;
    public static final int base_srl_search_result = 2131296417;
    public static final int base_take_photo = 2131296418;
    public static final int base_title = 2131296419;
    public static final int base_title_back = 2131296420;
    public static final int base_title_content = 2131296421;
    public static final int base_title_right = 2131296422;
    public static final int base_title_right1 = 2131296423;
    public static final int base_toast_content = 2131296424;
    public static final int base_toolbar = 2131296425;
    public static final int base_tv_coin_level = 2131296426;
    public static final int base_tv_condition = 2131296427;
    public static final int base_tv_content = 2131296428;
    public static final int base_tv_count = 2131296429;
    public static final int base_tv_empty = 2131296430;
    public static final int base_tv_medal = 2131296431;
    public static final int base_tv_medal_count = 2131296432;
    public static final int base_tv_no_more = 2131296433;
    public static final int base_tv_prompt = 2131296434;
    public static final int base_tv_quantity = 2131296435;
    public static final int base_tv_rating_desc = 2131296436;
    public static final int base_tv_rating_point = 2131296437;
    public static final int base_tv_retry = 2131296438;
    public static final int base_tv_tag = 2131296439;
    public static final int base_tv_tip = 2131296440;
    public static final int base_tv_title = 2131296441;
    public static final int base_tv_warehouse_name = 2131296442;
    /**
     * After the base_ run the values stop stepping by one. For example, bottom is 2131296448, six
     * above base_tv_warehouse_name, and btnDone comes eight further on, so gaps between neighbours
     * are common from here on.
     */
    public static final int bottom = 2131296448;
    /**
     * btnDone through btnSkip take the consecutive values 2131296456 to 2131296459. These
     * camel-case names sort before btn_cancel because uppercase letters precede the underscore in
     * ASCII, which is why they are listed first.
     */
    public static final int btnDone = 2131296456;
    public static final int btnError = 2131296457;
    public static final int btnNext = 2131296458;
    public static final int btnSkip = 2131296459;
    public static final int btn_cancel = 2131296461;
    public static final int btn_choose_ok = 2131296462;
    public static final int cb_classify = 2131296473;
    /**
     * The step from cb_classify at 2131296473 to constraint_layout at 2131296539 is 66, one of the
     * widest gaps between neighbouring fields in this class.
     */
    public static final int constraint_layout = 2131296539;
    public static final int current = 2131296550;
    public static final int dtv_tab = 2131296596;
    public static final int dtv_title = 2131296597;
    public static final int editText = 2131296603;
    public static final int end = 2131296610;
    public static final int fill = 2131296625;
    public static final int fixed = 2131296636;
    public static final int flexbox_layout = 2131296646;
    public static final int imageView = 2131296696;
    public static final int itemRecyclerView = 2131296706;
    /**
     * ivBg, ivCircleIcon and ivHead come before iv_checked for the same ASCII reason as the btn
     * names above. The ivw names follow the iv_ names because w sorts after the underscore.
     */
    public static final int ivBg = 2131296708;
    public static final int ivCircleIcon = 2131296709;
    public static final int ivHead = 2131296712;
    public static final int iv_checked = 2131296714;
    public static final int iv_close = 2131296715;
    public static final int iv_goods_item = 2131296718;
    public static final int iv_item = 2131296719;
    public static final int iv_play = 2131296721;
    public static final int iv_tick = 2131296724;
    /**
     * ivwError, ivwLoadingFullScreen and ivwSucces take the three consecutive values 2131296725 to
     * 2131296727. ivwLoadingFullScreen sits between the other two because a name sorts after any
     * shorter name that it does not extend but that precedes it letter by letter, here L before S.
     */
    public static final int ivwError = 2131296725;
    public static final int ivwLoadingFullScreen = 2131296726;
    public static final int ivwSucces = 2131296727;
    public static final int ivw_back = 2131296734;
    public static final int ivw_banner = 2131296735;
    public static final int ivw_circle = 2131296739;
    public static final int ivw_dismiss = 2131296744;
    public static final int ivw_fullscreen = 2131296747;
    public static final int ivw_img = 2131296751;
    public static final int ivw_matching = 2131296753;
    public static final int ivw_modify = 2131296754;
    public static final int ivw_more = 2131296755;
    public static final int ivw_msg = 2131296756;
    public static final int ivw_play = 2131296759;
    public static final int ivw_product = 2131296760;
    public static final int ivw_right_arrow = 2131296761;
    public static final int ivw_scan = 2131296762;
    public static final int ivw_search = 2131296765;
    public static final int ivw_spot = 2131296770;
    public static final int ivw_video = 2131296773;
    public static final int layout_bottom = 2131296780;
    public static final int layout_fullscreen = 2131296782;
    public static final int layout_group = 2131296783;
    public static final int left = 2131296785;
    public static final int listImageView = 2131296798;
    public static final int ll_circle = 2131296805;
    public static final int ll_data_group = 2131296807;
    public static final int ll_delete = 2131296808;
    public static final int ll_ensure = 2131296809;
    public static final int ll_first_column = 2131296811;
    public static final int ll_forbid = 2131296812;
    public static final int ll_loading = 2131296816;
    public static final int ll_prime = 2131296818;
    public static final int ll_row_title = 2131296819;
    public static final int ll_tab = 2131296823;
    public static final int ll_top = 2131296824;
    /**
     * lltError, lltLoading and lltSucces are consecutive, 2131296826 to 2131296828, and like the
     * ivw trio they sort Error, Loading, Succes by their first differing letter.
     */
    public static final int lltError = 2131296826;
    public static final int lltLoading = 2131296827;
    public static final int lltSucces = 2131296828;
    public static final int llt_circle = 2131296833;
    public static final int llt_content = 2131296835;
    public static final int llt_matching = 2131296843;
    public static final int llt_more = 2131296844;
    public static final int llt_product = 2131296845;
    public static final int llt_top = 2131296851;
    public static final int marqueeListView = 2131296863;
    public static final int medal_btn_to_wall = 2131296886;
    public static final int medal_iv_close = 2131296887;
    public static final int medal_iv_flag = 2131296888;
    public static final int medal_tv_fetch_name = 2131296889;
    public static final int motionLayout = 2131296905;
    public static final int progress = 2131296982;
    public static final int progressBar = 2131296983;
    public static final int recyclerView = 2131296994;
    public static final int rl_user = 2131297011;
    public static final int rlt_content = 2131297014;
    public static final int rlt_search = 2131297018;
    public static final int rlt_tab = 2131297020;
    public static final int rlt_title = 2131297023;
    public static final int rlv_title = 2131297024;
    /**
     * right is listed after rlv_title, yet its value 2131297005 falls between recyclerView
     * (2131296994) and rl_user (2131297011), the same place its name takes in ASCII order. It is
     * the one field whose value is lower than that of the field above it, so the listing order and
     * the value order part only at this line.
     */
    public static final int right = 2131297005;
    public static final int scrollable = 2131297048;
    public static final int search_view = 2131297058;
    public static final int secondary_header = 2131297070;
    public static final int shapeableImageView = 2131297075;
    /**
     * size12 through size28 hold five consecutive values, 2131297087 to 2131297091. The digits in
     * these names sort as text, so size24_1 and size24_2 come between size16 and size28.
     */
    public static final int size12 = 2131297087;
    public static final int size16 = 2131297088;
    public static final int size24_1 = 2131297089;
    public static final int size24_2 = 2131297090;
    public static final int size28 = 2131297091;
    public static final int start = 2131297133;
    public static final int stateLayout = 2131297137;
    public static final int statusView = 2131297140;
    public static final int tagView = 2131297153;
    public static final int textView = 2131297180;
    public static final int ths_data_group = 2131297192;
    public static final int titleBar = 2131297216;
    public static final int titleBg = 2131297217;
    public static final int toolbar = 2131297221;
    public static final int total = 2131297225;
    public static final int tvName = 2131297241;
    public static final int tv_cancel = 2131297246;
    public static final int tv_complete = 2131297248;
    public static final int tv_content = 2131297249;
    public static final int tv_desc = 2131297251;
    public static final int tv_dial = 2131297252;
    public static final int tv_ensure = 2131297253;
    public static final int tv_fixed_footer = 2131297255;
    public static final int tv_flag_cur_product = 2131297256;
    public static final int tv_goods_desc = 2131297257;
    public static final int tv_goods_name = 2131297258;
    public static final int tv_group = 2131297259;
    public static final int tv_more = 2131297264;
    public static final int tv_name = 2131297266;
    public static final int tv_ok = 2131297267;
    public static final int tv_prime = 2131297273;
    public static final int tv_product_name = 2131297275;
    public static final int tv_product_params = 2131297276;
    public static final int tv_section_title = 2131297283;
    public static final int tv_sex = 2131297284;
    public static final int tv_title = 2131297289;
    public static final int tv_top = 2131297290;
    public static final int tv_view_all = 2131297292;
    /**
     * tvwError, tvwFollow, tvwLoading and tvwSucces are not a consecutive set. 2131297295 is
     * skipped between tvwError at 2131297294 and tvwFollow at 2131297296, so their last three
     * digits read 294, 296, 297, 298.
     */
    public static final int tvwError = 2131297294;
    public static final int tvwFollow = 2131297296;
    public static final int tvwLoading = 2131297297;
    public static final int tvwSucces = 2131297298;
    public static final int tvw_cancel = 2131297304;
    public static final int tvw_circle = 2131297308;
    public static final int tvw_classification = 2131297309;
    public static final int tvw_desc = 2131297314;
    public static final int tvw_editText_tip = 2131297318;
    public static final int tvw_fullscreen = 2131297321;
    public static final int tvw_indicator = 2131297323;
    public static final int tvw_matching = 2131297326;
    public static final int tvw_modify = 2131297330;
    public static final int tvw_msg_num = 2131297332;
    public static final int tvw_new = 2131297334;
    public static final int tvw_num = 2131297335;
    public static final int tvw_product = 2131297337;
    public static final int tvw_sure = 2131297352;
    public static final int tvw_tab = 2131297353;
    public static final int tvw_tag = 2131297354;
    public static final int tvw_text = 2131297355;
    public static final int tvw_title = 2131297357;
    /**
     * The user_ values are spread out. user_btn_ensure at 2131297401 and user_btn_minus at
     * 2131297407 leave five unused numbers between them, and user_tv_title and
     * user_tv_warehouse_name differ by two, so adding a fixed step to one field's value does not
     * reliably give the next field.
     */
    public static final int user_btn_ensure = 2131297401;
    public static final int user_btn_minus = 2131297407;
    public static final int user_btn_new_warehouse = 2131297409;
    public static final int user_btn_plus = 2131297412;
    public static final int user_cb_item = 2131297419;
    public static final int user_divider = 2131297430;
    public static final int user_fl_placeholder = 2131297441;
    public static final int user_input_count = 2131297444;
    public static final int user_iv_parts_thumb = 2131297460;
    public static final int user_iv_placeholder = 2131297462;
    public static final int user_number_button = 2131297487;
    public static final int user_rv_model = 2131297498;
    public static final int user_rv_params = 2131297501;
    public static final int user_rv_parts = 2131297502;
    public static final int user_rv_warehouse = 2131297510;
    public static final int user_tv_goods_amount = 2131297556;
    public static final int user_tv_model = 2131297560;
    public static final int user_tv_params = 2131297563;
    public static final int user_tv_parts = 2131297564;
    public static final int user_tv_parts_name = 2131297566;
    public static final int user_tv_parts_params = 2131297567;
    public static final int user_tv_quantity = 2131297576;
    public static final int user_tv_title = 2131297588;
    public static final int user_tv_warehouse_name = 2131297590;
    /**
     * utvBottomIconView, utvLeftIconView, utvRightIconView and utvTopIconView take four
     * consecutive values, 2131297599 to 2131297602, in the ASCII order of Bottom, Left, Right,
     * Top.
     */
    public static final int utvBottomIconView = 2131297599;
    public static final int utvLeftIconView = 2131297600;
    public static final int utvRightIconView = 2131297601;
    public static final int utvTopIconView = 2131297602;
    /**
     * The v_ names follow the utv names because v comes after u. Within them, v_divid sorts before
     * v_divid_bottom and v_divid_top, since a name precedes any longer name that extends it, and
     * its value 2131297609 is one below theirs.
     */
    public static final int v_bg = 2131297604;
    public static final int v_bottom = 2131297605;
    public static final int v_divid = 2131297609;
    public static final int v_divid_bottom = 2131297610;
    public static final int v_divid_top = 2131297611;
    public static final int v_divider = 2131297612;
    public static final int v_line = 2131297616;
    public static final int v_loading = 2131297617;
    public static final int v_right = 2131297619;
    public static final int v_start = 2131297620;
    public static final int v_top = 2131297621;
    public static final int videoGestureView = 2131297625;
    public static final int videoView = 2131297626;
    public static final int viewer_of_3d = 2131297636;
    /**
     * vsbError, vsbLoading, vsbLoadingFullScreen and vsbSucces run from 2131297640 to 2131297643
     * with no gap. vsbLoadingFullScreen falls right after vsbLoading because it extends that name.
     */
    public static final int vsbError = 2131297640;
    public static final int vsbLoading = 2131297641;
    public static final int vsbLoadingFullScreen = 2131297642;
    public static final int vsbSucces = 2131297643;
    /**
     * wheel_picker_address_wheel holds the highest value here, 2131297649. Like every other value
     * in this class, it fits in a Java int, whose maximum is 2147483647, with room to spare.
     */
    public static final int wheel_picker_address_wheel = 2131297649;
}
