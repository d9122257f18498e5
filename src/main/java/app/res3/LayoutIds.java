/*
 * Holds a flat table of named int constants, one per layout entry, so other code can use a field
 * name instead of repeating a raw number. Every field is public static final with a literal
 * initializer, which makes each one a compile-time constant that javac copies into any class that
 * reads it. Changing a value here therefore does not reach callers that are already compiled until
 * they are rebuilt as well. The class has no methods and no state besides these constants, so no
 * call order applies.
 */
package app.res3;

/**
 * Declared final, so it cannot be subclassed, and it serves only as a namespace: code reads each
 * field statically as LayoutIds.name without creating an instance.
 */
public final class LayoutIds {
    /**
     * Falls outside the consecutive run that follows. Its value 2131493141 is 113 above that run's
     * last value 2131493028, so the numbers do not follow declaration order across the whole
     * class.
     */
    public static final int first_launch_guide = 2131493141;
    /**
     * Starts a block of 129 entries, ending at basel_fragment_transparent, whose values rise by
     * exactly one per line: 2131492900 here, 2131492901 on the next line, and so on up to
     * 2131492900 + 128 = 2131493028. A new field placed inside this block needs a value outside
     * that range, or it will equal an existing entry.
     */
    public static final int base_activity_page_search = 2131492900;
    public static final int base_ada_left_vertical = 2131492901;
    public static final int base_adapter_filter_primary = 2131492902;
    public static final int base_adapter_filter_secondary_footer = 2131492903;
    public static final int base_adapter_filter_secondary_header = 2131492904;
    public static final int base_adapter_filter_secondary_linear = 2131492905;
    public static final int base_adapter_secondary_item = 2131492906;
    public static final int base_address_picker = 2131492907;
    public static final int base_attribute_item = 2131492908;
    public static final int base_avatar_view = 2131492909;
    public static final int base_coin_view = 2131492910;
    public static final int base_detail_item_banner = 2131492911;
    public static final int base_detail_view_banner = 2131492912;
    public static final int base_detail_view_banner_indicator = 2131492913;
    public static final int base_detail_view_tab = 2131492914;
    public static final int base_detail_view_title = 2131492915;
    public static final int base_detail_view_top = 2131492916;
    /**
     * Many names below begin with base_dialog, but each holds its own value. base_dialog is
     * 2131492917, and the variants count up from 2131492918.
     */
    public static final int base_dialog = 2131492917;
    public static final int base_dialog_choose_sex = 2131492918;
    public static final int base_dialog_circle_manager = 2131492919;
    public static final int base_dialog_classification = 2131492920;
    public static final int base_dialog_content = 2131492921;
    public static final int base_dialog_dial = 2131492922;
    /**
     * A separate constant from base_downloading_dialog (2131492942), even though the words are the
     * same. Using one in place of the other passes a different number.
     */
    public static final int base_dialog_downloading = 2131492923;
    /**
     * Differs from base_favorite_dialog (2131492945), just as base_dialog_warehouse_item
     * (2131492940) differs from base_warehouse_dialog (2131493027).
     */
    public static final int base_dialog_favorite_item = 2131492924;
    public static final int base_dialog_fragment = 2131492925;
    public static final int base_dialog_interested_classification = 2131492926;
    public static final int base_dialog_join_circle = 2131492927;
    public static final int base_dialog_medal_fetch = 2131492928;
    public static final int base_dialog_model_item = 2131492929;
    public static final int base_dialog_more_filter = 2131492930;
    public static final int base_dialog_newer_task = 2131492931;
    public static final int base_dialog_newer_task_completed = 2131492932;
    public static final int base_dialog_parts_item = 2131492933;
    public static final int base_dialog_rights = 2131492934;
    public static final int base_dialog_round_tr_tl_header = 2131492935;
    public static final int base_dialog_select_attribute = 2131492936;
    /**
     * Not the same entry as base_v_dialog_style2_title (2131493007), which sits far later in the
     * block despite the shared style2 suffix.
     */
    public static final int base_dialog_style2 = 2131492937;
    /**
     * Three similar titles hold three distinct values: base_dialog_title is 2131492938,
     * base_edit_dialog_title is 2131492943 and base_title_dialog is 2131493002.
     */
    public static final int base_dialog_title = 2131492938;
    public static final int base_dialog_title_content = 2131492939;
    public static final int base_dialog_warehouse_item = 2131492940;
    public static final int base_divider_horizontal = 2131492941;
    public static final int base_downloading_dialog = 2131492942;
    public static final int base_edit_dialog_title = 2131492943;
    public static final int base_empty_classify = 2131492944;
    public static final int base_favorite_dialog = 2131492945;
    public static final int base_filter_checked_item = 2131492946;
    public static final int base_filter_layout = 2131492947;
    public static final int base_flex_blue_tag_10 = 2131492948;
    public static final int base_flex_gray_tag_10 = 2131492949;
    public static final int base_flex_tag = 2131492950;
    public static final int base_home_search_view = 2131492951;
    public static final int base_house_search_view = 2131492952;
    public static final int base_icon_toast = 2131492953;
    public static final int base_image_item = 2131492954;
    public static final int base_image_select_dialog = 2131492955;
    public static final int base_introduce_item_banner = 2131492956;
    public static final int base_introduce_view_banner = 2131492957;
    public static final int base_item_check_tag = 2131492958;
    public static final int base_item_dialog_classification = 2131492959;
    public static final int base_item_dialog_interested_classify = 2131492960;
    public static final int base_item_dialog_primary_classify = 2131492961;
    public static final int base_item_item_dialog_classification = 2131492962;
    public static final int base_item_medal_view = 2131492963;
    public static final int base_item_product = 2131492964;
    public static final int base_item_product_recommend = 2131492965;
    public static final int base_item_read_only_tag = 2131492966;
    public static final int base_item_sex = 2131492967;
    public static final int base_label_item = 2131492968;
    public static final int base_layout_count_edit = 2131492969;
    /**
     * The plain and refresh recycler entries are neighbours, 2131492970 and 2131492971, so
     * choosing the wrong one still yields a valid but different id.
     */
    public static final int base_layout_recycler = 2131492970;
    public static final int base_layout_refresh_recycler = 2131492971;
    public static final int base_list_empty_view = 2131492972;
    public static final int base_marquee_item = 2131492973;
    public static final int base_medal_list_view = 2131492974;
    public static final int base_medal_view = 2131492975;
    public static final int base_medal_wear_view = 2131492976;
    public static final int base_more_list_view = 2131492977;
    public static final int base_no_more_view = 2131492978;
    public static final int base_number_button_layout = 2131492979;
    public static final int base_params_content_item = 2131492980;
    public static final int base_params_content_title = 2131492981;
    /**
     * Differs from base_params_content_title above only by the trailing 2, and its value is one
     * higher: 2131492982 against 2131492981.
     */
    public static final int base_params_content_title2 = 2131492982;
    public static final int base_params_pop_item = 2131492983;
    public static final int base_params_popup = 2131492984;
    public static final int base_parts_model_select_dialog = 2131492985;
    public static final int base_popupwindow = 2131492986;
    /**
     * Not the same constant as detail_toolbar_layout at the end of the class (2131493122). Only
     * this one lies inside the consecutive block.
     */
    public static final int base_post_detail_toolbar_layout = 2131492987;
    public static final int base_rating_layout = 2131492988;
    public static final int base_refresh_header_layout = 2131492989;
    public static final int base_rights_item = 2131492990;
    public static final int base_simple_popup = 2131492991;
    public static final int base_special_button_layout = 2131492992;
    /**
     * The four base_tab_layout entries take 2131492993 through 2131492996 in declaration order.
     */
    public static final int base_tab_layout_num = 2131492993;
    public static final int base_tab_layout_tag = 2131492994;
    public static final int base_tab_layout_tag_line = 2131492995;
    public static final int base_tab_layout_tag_round = 2131492996;
    public static final int base_table_recycler_item = 2131492997;
    public static final int base_table_title = 2131492998;
    public static final int base_tag_item_blue = 2131492999;
    public static final int base_tag_item_blue_end = 2131493000;
    public static final int base_tag_item_red = 2131493001;
    public static final int base_title_dialog = 2131493002;
    public static final int base_toast_view = 2131493003;
    public static final int base_toolbar_layout = 2131493004;
    public static final int base_top_icon_toast = 2131493005;
    public static final int base_two_button_layout = 2131493006;
    public static final int base_v_dialog_style2_title = 2131493007;
    public static final int base_view_home_marquee = 2131493008;
    public static final int base_view_list_image = 2131493009;
    public static final int base_view_load_more = 2131493010;
    public static final int base_view_msg = 2131493011;
    public static final int base_view_post_detail_title = 2131493012;
    public static final int base_view_recommend_item_title = 2131493013;
    public static final int base_view_recommend_item_video = 2131493014;
    /**
     * The base_view_state entries here and the base_view_status entries below are separate groups:
     * the state group runs from 2131493015 to 2131493019 and the status group from 2131493020 to
     * 2131493024.
     */
    public static final int base_view_state_empty = 2131493015;
    public static final int base_view_state_empty_product = 2131493016;
    public static final int base_view_state_empty_with_scroll = 2131493017;
    public static final int base_view_state_error = 2131493018;
    public static final int base_view_state_no_net = 2131493019;
    public static final int base_view_status = 2131493020;
    public static final int base_view_status_error = 2131493021;
    public static final int base_view_status_loading = 2131493022;
    public static final int base_view_status_loading_full_screen = 2131493023;
    public static final int base_view_status_succes = 2131493024;
    public static final int base_view_video = 2131493025;
    public static final int base_view_video_item = 2131493026;
    public static final int base_warehouse_dialog = 2131493027;
    /**
     * Closes the consecutive block with its largest value, 2131493028. The name begins with basel
     * rather than base_, so any lookup by the base_ prefix will not match it.
     */
    public static final int basel_fragment_transparent = 2131493028;
    /**
     * Lies outside the block at 2131493122, which is 94 above basel_fragment_transparent and 19
     * below first_launch_guide.
     */
    public static final int detail_toolbar_layout = 2131493122;
}
