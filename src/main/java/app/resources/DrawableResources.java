package app.resources;

/**
 * Values here are written in decimal but use the same 32-bit layout. For example, 2131230727 is
 * 0x7f080007, so every field in this class has type byte 0x08, which keeps its range apart from
 * the 0x02 animator values. The bracketed number in each doc comment repeats the field value, so
 * keep the two equal when editing. Values rise with declaration order but skip numbers, for
 * example from 2131230789 to 2131230792 and from 2131230811 to 2131231130. An ID therefore cannot
 * be found by adding to a neighbour's value; refer to the field by name. Every value is distinct,
 * so a value maps back to at most one name. As compile-time constants they are inlined into
 * calling code, which must be recompiled after any value changes.
 */
public final class DrawableResources {

	
	
	/** @DRAWABLE SCHEME	*/

	/** <p> abc_ab_share_pack_mtrl_alpha <br> @DRAWABLE/abc_ab_share_pack_mtrl_alpha [2131230727] </p> **/
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
	/** <p> abc_action_bar_item_background_material <br> @DRAWABLE/abc_action_bar_item_background_material [2131230728] </p> **/
	public static final int abc_action_bar_item_background_material = 2131230728;
	/** <p> abc_btn_borderless_material <br> @DRAWABLE/abc_btn_borderless_material [2131230729] </p> **/
	public static final int abc_btn_borderless_material = 2131230729;
	/** <p> abc_btn_check_material <br> @DRAWABLE/abc_btn_check_material [2131230730] </p> **/
	public static final int abc_btn_check_material = 2131230730;
	/** <p> abc_btn_check_material_anim <br> @DRAWABLE/abc_btn_check_material_anim [2131230731] </p> **/
	public static final int abc_btn_check_material_anim = 2131230731;
	/** <p> abc_btn_check_to_on_mtrl_000 <br> @DRAWABLE/abc_btn_check_to_on_mtrl_000 [2131230732] </p> **/
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
	/** <p> abc_btn_check_to_on_mtrl_015 <br> @DRAWABLE/abc_btn_check_to_on_mtrl_015 [2131230733] </p> **/
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
	/** <p> abc_btn_colored_material <br> @DRAWABLE/abc_btn_colored_material [2131230734] </p> **/
	public static final int abc_btn_colored_material = 2131230734;
	/** <p> abc_btn_default_mtrl_shape <br> @DRAWABLE/abc_btn_default_mtrl_shape [2131230735] </p> **/
	public static final int abc_btn_default_mtrl_shape = 2131230735;
	/** <p> abc_btn_radio_material <br> @DRAWABLE/abc_btn_radio_material [2131230736] </p> **/
	public static final int abc_btn_radio_material = 2131230736;
	/** <p> abc_btn_radio_material_anim <br> @DRAWABLE/abc_btn_radio_material_anim [2131230737] </p> **/
	public static final int abc_btn_radio_material_anim = 2131230737;
	/** <p> abc_btn_radio_to_on_mtrl_000 <br> @DRAWABLE/abc_btn_radio_to_on_mtrl_000 [2131230738] </p> **/
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
	/** <p> abc_btn_radio_to_on_mtrl_015 <br> @DRAWABLE/abc_btn_radio_to_on_mtrl_015 [2131230739] </p> **/
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
	/** <p> abc_btn_switch_to_on_mtrl_00001 <br> @DRAWABLE/abc_btn_switch_to_on_mtrl_00001 [2131230740] </p> **/
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
	/** <p> abc_btn_switch_to_on_mtrl_00012 <br> @DRAWABLE/abc_btn_switch_to_on_mtrl_00012 [2131230741] </p> **/
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
	/** <p> abc_cab_background_internal_bg <br> @DRAWABLE/abc_cab_background_internal_bg [2131230742] </p> **/
	public static final int abc_cab_background_internal_bg = 2131230742;
	/** <p> abc_cab_background_top_material <br> @DRAWABLE/abc_cab_background_top_material [2131230743] </p> **/
	public static final int abc_cab_background_top_material = 2131230743;
	/** <p> abc_cab_background_top_mtrl_alpha <br> @DRAWABLE/abc_cab_background_top_mtrl_alpha [2131230744] </p> **/
	public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
	/** <p> abc_control_background_material <br> @DRAWABLE/abc_control_background_material [2131230745] </p> **/
	public static final int abc_control_background_material = 2131230745;
	/** <p> abc_dialog_material_background <br> @DRAWABLE/abc_dialog_material_background [2131230746] </p> **/
	public static final int abc_dialog_material_background = 2131230746;
	/** <p> abc_edit_text_material <br> @DRAWABLE/abc_edit_text_material [2131230747] </p> **/
	public static final int abc_edit_text_material = 2131230747;
	/** <p> abc_ic_ab_back_material <br> @DRAWABLE/abc_ic_ab_back_material [2131230748] </p> **/
	public static final int abc_ic_ab_back_material = 2131230748;
	/** <p> abc_ic_arrow_drop_right_black_24dp <br> @DRAWABLE/abc_ic_arrow_drop_right_black_24dp [2131230749] </p> **/
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
	/** <p> abc_ic_clear_material <br> @DRAWABLE/abc_ic_clear_material [2131230750] </p> **/
	public static final int abc_ic_clear_material = 2131230750;
	/** <p> abc_ic_commit_search_api_mtrl_alpha <br> @DRAWABLE/abc_ic_commit_search_api_mtrl_alpha [2131230751] </p> **/
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
	/** <p> abc_ic_go_search_api_material <br> @DRAWABLE/abc_ic_go_search_api_material [2131230752] </p> **/
	public static final int abc_ic_go_search_api_material = 2131230752;
	/** <p> abc_ic_menu_copy_mtrl_am_alpha <br> @DRAWABLE/abc_ic_menu_copy_mtrl_am_alpha [2131230753] </p> **/
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
	/** <p> abc_ic_menu_cut_mtrl_alpha <br> @DRAWABLE/abc_ic_menu_cut_mtrl_alpha [2131230754] </p> **/
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
	/** <p> abc_ic_menu_overflow_material <br> @DRAWABLE/abc_ic_menu_overflow_material [2131230755] </p> **/
	public static final int abc_ic_menu_overflow_material = 2131230755;
	/** <p> abc_ic_menu_paste_mtrl_am_alpha <br> @DRAWABLE/abc_ic_menu_paste_mtrl_am_alpha [2131230756] </p> **/
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
	/** <p> abc_ic_menu_selectall_mtrl_alpha <br> @DRAWABLE/abc_ic_menu_selectall_mtrl_alpha [2131230757] </p> **/
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
	/** <p> abc_ic_menu_share_mtrl_alpha <br> @DRAWABLE/abc_ic_menu_share_mtrl_alpha [2131230758] </p> **/
	public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
	/** <p> abc_ic_search_api_material <br> @DRAWABLE/abc_ic_search_api_material [2131230759] </p> **/
	public static final int abc_ic_search_api_material = 2131230759;
	/** <p> abc_ic_voice_search_api_material <br> @DRAWABLE/abc_ic_voice_search_api_material [2131230760] </p> **/
	public static final int abc_ic_voice_search_api_material = 2131230760;
	/** <p> abc_item_background_holo_dark <br> @DRAWABLE/abc_item_background_holo_dark [2131230761] </p> **/
	public static final int abc_item_background_holo_dark = 2131230761;
	/** <p> abc_item_background_holo_light <br> @DRAWABLE/abc_item_background_holo_light [2131230762] </p> **/
	public static final int abc_item_background_holo_light = 2131230762;
	/** <p> abc_list_divider_material <br> @DRAWABLE/abc_list_divider_material [2131230763] </p> **/
	public static final int abc_list_divider_material = 2131230763;
	/** <p> abc_list_divider_mtrl_alpha <br> @DRAWABLE/abc_list_divider_mtrl_alpha [2131230764] </p> **/
	public static final int abc_list_divider_mtrl_alpha = 2131230764;
	/** <p> abc_list_focused_holo <br> @DRAWABLE/abc_list_focused_holo [2131230765] </p> **/
	public static final int abc_list_focused_holo = 2131230765;
	/** <p> abc_list_longpressed_holo <br> @DRAWABLE/abc_list_longpressed_holo [2131230766] </p> **/
	public static final int abc_list_longpressed_holo = 2131230766;
	/** <p> abc_list_pressed_holo_dark <br> @DRAWABLE/abc_list_pressed_holo_dark [2131230767] </p> **/
	public static final int abc_list_pressed_holo_dark = 2131230767;
	/** <p> abc_list_pressed_holo_light <br> @DRAWABLE/abc_list_pressed_holo_light [2131230768] </p> **/
	public static final int abc_list_pressed_holo_light = 2131230768;
	/** <p> abc_list_selector_background_transition_holo_dark <br> @DRAWABLE/abc_list_selector_background_transition_holo_dark [2131230769] </p> **/
	public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
	/** <p> abc_list_selector_background_transition_holo_light <br> @DRAWABLE/abc_list_selector_background_transition_holo_light [2131230770] </p> **/
	public static final int abc_list_selector_background_transition_holo_light = 2131230770;
	/** <p> abc_list_selector_disabled_holo_dark <br> @DRAWABLE/abc_list_selector_disabled_holo_dark [2131230771] </p> **/
	public static final int abc_list_selector_disabled_holo_dark = 2131230771;
	/** <p> abc_list_selector_disabled_holo_light <br> @DRAWABLE/abc_list_selector_disabled_holo_light [2131230772] </p> **/
	public static final int abc_list_selector_disabled_holo_light = 2131230772;
	/** <p> abc_list_selector_holo_dark <br> @DRAWABLE/abc_list_selector_holo_dark [2131230773] </p> **/
	public static final int abc_list_selector_holo_dark = 2131230773;
	/** <p> abc_list_selector_holo_light <br> @DRAWABLE/abc_list_selector_holo_light [2131230774] </p> **/
	public static final int abc_list_selector_holo_light = 2131230774;
	/** <p> abc_menu_hardkey_panel_mtrl_mult <br> @DRAWABLE/abc_menu_hardkey_panel_mtrl_mult [2131230775] </p> **/
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
	/** <p> abc_popup_background_mtrl_mult <br> @DRAWABLE/abc_popup_background_mtrl_mult [2131230776] </p> **/
	public static final int abc_popup_background_mtrl_mult = 2131230776;
	/** <p> abc_ratingbar_indicator_material <br> @DRAWABLE/abc_ratingbar_indicator_material [2131230777] </p> **/
	public static final int abc_ratingbar_indicator_material = 2131230777;
	/** <p> abc_ratingbar_material <br> @DRAWABLE/abc_ratingbar_material [2131230778] </p> **/
	public static final int abc_ratingbar_material = 2131230778;
	/** <p> abc_ratingbar_small_material <br> @DRAWABLE/abc_ratingbar_small_material [2131230779] </p> **/
	public static final int abc_ratingbar_small_material = 2131230779;
	/** <p> abc_scrubber_control_off_mtrl_alpha <br> @DRAWABLE/abc_scrubber_control_off_mtrl_alpha [2131230780] </p> **/
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
	/** <p> abc_scrubber_control_to_pressed_mtrl_000 <br> @DRAWABLE/abc_scrubber_control_to_pressed_mtrl_000 [2131230781] </p> **/
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
	/** <p> abc_scrubber_control_to_pressed_mtrl_005 <br> @DRAWABLE/abc_scrubber_control_to_pressed_mtrl_005 [2131230782] </p> **/
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
	/** <p> abc_scrubber_primary_mtrl_alpha <br> @DRAWABLE/abc_scrubber_primary_mtrl_alpha [2131230783] </p> **/
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
	/** <p> abc_scrubber_track_mtrl_alpha <br> @DRAWABLE/abc_scrubber_track_mtrl_alpha [2131230784] </p> **/
	public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
	/** <p> abc_seekbar_thumb_material <br> @DRAWABLE/abc_seekbar_thumb_material [2131230785] </p> **/
	public static final int abc_seekbar_thumb_material = 2131230785;
	/** <p> abc_seekbar_tick_mark_material <br> @DRAWABLE/abc_seekbar_tick_mark_material [2131230786] </p> **/
	public static final int abc_seekbar_tick_mark_material = 2131230786;
	/** <p> abc_seekbar_track_material <br> @DRAWABLE/abc_seekbar_track_material [2131230787] </p> **/
	public static final int abc_seekbar_track_material = 2131230787;
	/** <p> abc_spinner_mtrl_am_alpha <br> @DRAWABLE/abc_spinner_mtrl_am_alpha [2131230788] </p> **/
	public static final int abc_spinner_mtrl_am_alpha = 2131230788;
	/** <p> abc_spinner_textfield_background_material <br> @DRAWABLE/abc_spinner_textfield_background_material [2131230789] </p> **/
	public static final int abc_spinner_textfield_background_material = 2131230789;
	/** <p> abc_switch_thumb_material <br> @DRAWABLE/abc_switch_thumb_material [2131230792] </p> **/
	public static final int abc_switch_thumb_material = 2131230792;
	/** <p> abc_switch_track_mtrl_alpha <br> @DRAWABLE/abc_switch_track_mtrl_alpha [2131230793] </p> **/
	public static final int abc_switch_track_mtrl_alpha = 2131230793;
	/** <p> abc_tab_indicator_material <br> @DRAWABLE/abc_tab_indicator_material [2131230794] </p> **/
	public static final int abc_tab_indicator_material = 2131230794;
	/** <p> abc_tab_indicator_mtrl_alpha <br> @DRAWABLE/abc_tab_indicator_mtrl_alpha [2131230795] </p> **/
	public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
	/** <p> abc_text_cursor_material <br> @DRAWABLE/abc_text_cursor_material [2131230796] </p> **/
	public static final int abc_text_cursor_material = 2131230796;
	/** <p> abc_textfield_activated_mtrl_alpha <br> @DRAWABLE/abc_textfield_activated_mtrl_alpha [2131230800] </p> **/
	public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
	/** <p> abc_textfield_default_mtrl_alpha <br> @DRAWABLE/abc_textfield_default_mtrl_alpha [2131230801] </p> **/
	public static final int abc_textfield_default_mtrl_alpha = 2131230801;
	/** <p> abc_textfield_search_activated_mtrl_alpha <br> @DRAWABLE/abc_textfield_search_activated_mtrl_alpha [2131230802] </p> **/
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
	/** <p> abc_textfield_search_default_mtrl_alpha <br> @DRAWABLE/abc_textfield_search_default_mtrl_alpha [2131230803] </p> **/
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
	/** <p> abc_textfield_search_material <br> @DRAWABLE/abc_textfield_search_material [2131230804] </p> **/
	public static final int abc_textfield_search_material = 2131230804;
	/** <p> abc_vector_test <br> @DRAWABLE/abc_vector_test [2131230805] </p> **/
	public static final int abc_vector_test = 2131230805;
	/** <p> avd_hide_password <br> @DRAWABLE/avd_hide_password [2131230810] </p> **/
	public static final int avd_hide_password = 2131230810;
	/** <p> avd_show_password <br> @DRAWABLE/avd_show_password [2131230811] </p> **/
	public static final int avd_show_password = 2131230811;
	/** <p> btn_checkbox_checked_mtrl <br> @DRAWABLE/btn_checkbox_checked_mtrl [2131231130] </p> **/
	public static final int btn_checkbox_checked_mtrl = 2131231130;
	/** <p> btn_checkbox_checked_to_unchecked_mtrl_animation <br> @DRAWABLE/btn_checkbox_checked_to_unchecked_mtrl_animation [2131231131] </p> **/
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231131;
	/** <p> btn_checkbox_unchecked_mtrl <br> @DRAWABLE/btn_checkbox_unchecked_mtrl [2131231132] </p> **/
	public static final int btn_checkbox_unchecked_mtrl = 2131231132;
	/** <p> btn_checkbox_unchecked_to_checked_mtrl_animation <br> @DRAWABLE/btn_checkbox_unchecked_to_checked_mtrl_animation [2131231133] </p> **/
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231133;
	/** <p> btn_radio_off_mtrl <br> @DRAWABLE/btn_radio_off_mtrl [2131231134] </p> **/
	public static final int btn_radio_off_mtrl = 2131231134;
	/** <p> btn_radio_off_to_on_mtrl_animation <br> @DRAWABLE/btn_radio_off_to_on_mtrl_animation [2131231135] </p> **/
	public static final int btn_radio_off_to_on_mtrl_animation = 2131231135;
	/** <p> btn_radio_on_mtrl <br> @DRAWABLE/btn_radio_on_mtrl [2131231136] </p> **/
	public static final int btn_radio_on_mtrl = 2131231136;
	/** <p> btn_radio_on_to_off_mtrl_animation <br> @DRAWABLE/btn_radio_on_to_off_mtrl_animation [2131231137] </p> **/
	public static final int btn_radio_on_to_off_mtrl_animation = 2131231137;
	/** <p> design_fab_background <br> @DRAWABLE/design_fab_background [2131231162] </p> **/
	public static final int design_fab_background = 2131231162;
	/** <p> design_ic_visibility <br> @DRAWABLE/design_ic_visibility [2131231163] </p> **/
	public static final int design_ic_visibility = 2131231163;
	/** <p> design_ic_visibility_off <br> @DRAWABLE/design_ic_visibility_off [2131231164] </p> **/
	public static final int design_ic_visibility_off = 2131231164;
	/** <p> design_password_eye <br> @DRAWABLE/design_password_eye [2131231165] </p> **/
	public static final int design_password_eye = 2131231165;
	/** <p> design_snackbar_background <br> @DRAWABLE/design_snackbar_background [2131231166] </p> **/
	public static final int design_snackbar_background = 2131231166;
	/** <p> ic_clock_black_24dp <br> @DRAWABLE/ic_clock_black_24dp [2131231211] </p> **/
	public static final int ic_clock_black_24dp = 2131231211;
	/** <p> ic_keyboard_black_24dp <br> @DRAWABLE/ic_keyboard_black_24dp [2131231212] </p> **/
	public static final int ic_keyboard_black_24dp = 2131231212;
	/** <p> ic_m3_chip_check <br> @DRAWABLE/ic_m3_chip_check [2131231213] </p> **/
	public static final int ic_m3_chip_check = 2131231213;
	/** <p> ic_m3_chip_checked_circle <br> @DRAWABLE/ic_m3_chip_checked_circle [2131231214] </p> **/
	public static final int ic_m3_chip_checked_circle = 2131231214;
	/** <p> ic_m3_chip_close <br> @DRAWABLE/ic_m3_chip_close [2131231215] </p> **/
	public static final int ic_m3_chip_close = 2131231215;
	/** <p> ic_mtrl_checked_circle <br> @DRAWABLE/ic_mtrl_checked_circle [2131231216] </p> **/
	public static final int ic_mtrl_checked_circle = 2131231216;
	/** <p> ic_mtrl_chip_checked_black <br> @DRAWABLE/ic_mtrl_chip_checked_black [2131231217] </p> **/
	public static final int ic_mtrl_chip_checked_black = 2131231217;
	/** <p> ic_mtrl_chip_checked_circle <br> @DRAWABLE/ic_mtrl_chip_checked_circle [2131231218] </p> **/
	public static final int ic_mtrl_chip_checked_circle = 2131231218;
	/** <p> ic_mtrl_chip_close_circle <br> @DRAWABLE/ic_mtrl_chip_close_circle [2131231219] </p> **/
	public static final int ic_mtrl_chip_close_circle = 2131231219;
	/** <p> m3_appbar_background <br> @DRAWABLE/m3_appbar_background [2131231231] </p> **/
	public static final int m3_appbar_background = 2131231231;
	/** <p> m3_popupmenu_background_overlay <br> @DRAWABLE/m3_popupmenu_background_overlay [2131231232] </p> **/
	public static final int m3_popupmenu_background_overlay = 2131231232;
	/** <p> m3_radiobutton_ripple <br> @DRAWABLE/m3_radiobutton_ripple [2131231233] </p> **/
	public static final int m3_radiobutton_ripple = 2131231233;
	/** <p> m3_selection_control_ripple <br> @DRAWABLE/m3_selection_control_ripple [2131231234] </p> **/
	public static final int m3_selection_control_ripple = 2131231234;
	/** <p> m3_tabs_background <br> @DRAWABLE/m3_tabs_background [2131231235] </p> **/
	public static final int m3_tabs_background = 2131231235;
	/** <p> m3_tabs_line_indicator <br> @DRAWABLE/m3_tabs_line_indicator [2131231236] </p> **/
	public static final int m3_tabs_line_indicator = 2131231236;
	/** <p> m3_tabs_rounded_line_indicator <br> @DRAWABLE/m3_tabs_rounded_line_indicator [2131231237] </p> **/
	public static final int m3_tabs_rounded_line_indicator = 2131231237;
	/** <p> m3_tabs_transparent_background <br> @DRAWABLE/m3_tabs_transparent_background [2131231238] </p> **/
	public static final int m3_tabs_transparent_background = 2131231238;
	/** <p> material_cursor_drawable <br> @DRAWABLE/material_cursor_drawable [2131231250] </p> **/
	public static final int material_cursor_drawable = 2131231250;
	/** <p> material_ic_calendar_black_24dp <br> @DRAWABLE/material_ic_calendar_black_24dp [2131231251] </p> **/
	public static final int material_ic_calendar_black_24dp = 2131231251;
	/** <p> material_ic_clear_black_24dp <br> @DRAWABLE/material_ic_clear_black_24dp [2131231252] </p> **/
	public static final int material_ic_clear_black_24dp = 2131231252;
	/** <p> material_ic_edit_black_24dp <br> @DRAWABLE/material_ic_edit_black_24dp [2131231253] </p> **/
	public static final int material_ic_edit_black_24dp = 2131231253;
	/** <p> material_ic_keyboard_arrow_left_black_24dp <br> @DRAWABLE/material_ic_keyboard_arrow_left_black_24dp [2131231254] </p> **/
	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231254;
	/** <p> material_ic_keyboard_arrow_next_black_24dp <br> @DRAWABLE/material_ic_keyboard_arrow_next_black_24dp [2131231255] </p> **/
	public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231255;
	/** <p> material_ic_keyboard_arrow_previous_black_24dp <br> @DRAWABLE/material_ic_keyboard_arrow_previous_black_24dp [2131231256] </p> **/
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231256;
	/** <p> material_ic_keyboard_arrow_right_black_24dp <br> @DRAWABLE/material_ic_keyboard_arrow_right_black_24dp [2131231257] </p> **/
	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231257;
	/** <p> material_ic_menu_arrow_down_black_24dp <br> @DRAWABLE/material_ic_menu_arrow_down_black_24dp [2131231258] </p> **/
	public static final int material_ic_menu_arrow_down_black_24dp = 2131231258;
	/** <p> material_ic_menu_arrow_up_black_24dp <br> @DRAWABLE/material_ic_menu_arrow_up_black_24dp [2131231259] </p> **/
	public static final int material_ic_menu_arrow_up_black_24dp = 2131231259;
	/** <p> mtrl_dialog_background <br> @DRAWABLE/mtrl_dialog_background [2131231263] </p> **/
	public static final int mtrl_dialog_background = 2131231263;
	/** <p> mtrl_dropdown_arrow <br> @DRAWABLE/mtrl_dropdown_arrow [2131231264] </p> **/
	public static final int mtrl_dropdown_arrow = 2131231264;
	/** <p> mtrl_ic_arrow_drop_down <br> @DRAWABLE/mtrl_ic_arrow_drop_down [2131231265] </p> **/
	public static final int mtrl_ic_arrow_drop_down = 2131231265;
	/** <p> mtrl_ic_arrow_drop_up <br> @DRAWABLE/mtrl_ic_arrow_drop_up [2131231266] </p> **/
	public static final int mtrl_ic_arrow_drop_up = 2131231266;
	/** <p> mtrl_ic_cancel <br> @DRAWABLE/mtrl_ic_cancel [2131231267] </p> **/
	public static final int mtrl_ic_cancel = 2131231267;
	/** <p> mtrl_ic_error <br> @DRAWABLE/mtrl_ic_error [2131231268] </p> **/
	public static final int mtrl_ic_error = 2131231268;
	/** <p> mtrl_navigation_bar_item_background <br> @DRAWABLE/mtrl_navigation_bar_item_background [2131231269] </p> **/
	public static final int mtrl_navigation_bar_item_background = 2131231269;
	/** <p> mtrl_popupmenu_background <br> @DRAWABLE/mtrl_popupmenu_background [2131231270] </p> **/
	public static final int mtrl_popupmenu_background = 2131231270;
	/** <p> mtrl_popupmenu_background_overlay <br> @DRAWABLE/mtrl_popupmenu_background_overlay [2131231271] </p> **/
	public static final int mtrl_popupmenu_background_overlay = 2131231271;
	/** <p> mtrl_tabs_default_indicator <br> @DRAWABLE/mtrl_tabs_default_indicator [2131231272] </p> **/
	public static final int mtrl_tabs_default_indicator = 2131231272;
	/** <p> navigation_empty_icon <br> @DRAWABLE/navigation_empty_icon [2131231273] </p> **/
	public static final int navigation_empty_icon = 2131231273;
	/** <p> notification_action_background <br> @DRAWABLE/notification_action_background [2131231277] </p> **/
	public static final int notification_action_background = 2131231277;
	/** <p> notification_bg <br> @DRAWABLE/notification_bg [2131231278] </p> **/
	public static final int notification_bg = 2131231278;
	/** <p> notification_bg_low <br> @DRAWABLE/notification_bg_low [2131231279] </p> **/
	public static final int notification_bg_low = 2131231279;
	/** <p> notification_bg_low_normal <br> @DRAWABLE/notification_bg_low_normal [2131231280] </p> **/
	public static final int notification_bg_low_normal = 2131231280;
	/** <p> notification_bg_low_pressed <br> @DRAWABLE/notification_bg_low_pressed [2131231281] </p> **/
	public static final int notification_bg_low_pressed = 2131231281;
	/** <p> notification_bg_normal <br> @DRAWABLE/notification_bg_normal [2131231282] </p> **/
	public static final int notification_bg_normal = 2131231282;
	/** <p> notification_bg_normal_pressed <br> @DRAWABLE/notification_bg_normal_pressed [2131231283] </p> **/
	public static final int notification_bg_normal_pressed = 2131231283;
	/** <p> notification_icon_background <br> @DRAWABLE/notification_icon_background [2131231284] </p> **/
	public static final int notification_icon_background = 2131231284;
	/** <p> notification_template_icon_bg <br> @DRAWABLE/notification_template_icon_bg [2131231285] </p> **/
	public static final int notification_template_icon_bg = 2131231285;
	/** <p> notification_template_icon_low_bg <br> @DRAWABLE/notification_template_icon_low_bg [2131231286] </p> **/
	public static final int notification_template_icon_low_bg = 2131231286;
	/** <p> notification_tile_bg <br> @DRAWABLE/notification_tile_bg [2131231287] </p> **/
	public static final int notification_tile_bg = 2131231287;
	/** <p> notify_panel_notification_icon_bg <br> @DRAWABLE/notify_panel_notification_icon_bg [2131231288] </p> **/
	public static final int notify_panel_notification_icon_bg = 2131231288;
	/** <p> test_custom_background <br> @DRAWABLE/test_custom_background [2131231448] </p> **/
	public static final int test_custom_background = 2131231448;
	/** <p> tooltip_frame_dark <br> @DRAWABLE/tooltip_frame_dark [2131231465] </p> **/
	public static final int tooltip_frame_dark = 2131231465;
	/** <p> tooltip_frame_light <br> @DRAWABLE/tooltip_frame_light [2131231466] </p> **/
	public static final int tooltip_frame_light = 2131231466;
}
