package app.resources;

/**
 * Each value is a 32-bit resource ID. The top byte (0x7f) is the package, the next byte is the
 * type (0x02 for every field here), and the low 16 bits are the entry. The bracketed decimal in
 * each doc comment is the same number, so 0x7f020000 is 2130837504. These are static final int
 * constants, which Java copies into callers at compile time, so a changed value only reaches code
 * that is recompiled.
 */
public final class AnimatorResources {
	
	
	/** @ANIM SCHEME */

	/** <p> design_appbar_state_list_animator <br> @ANIM/design_appbar_state_list_animator [2130837504] </p> **/
	public static final int design_appbar_state_list_animator = 0x7f020000;

	/** <p> design_fab_hide_motion_spec <br> @ANIM/design_fab_hide_motion_spec [2130837505] </p> **/
	public static final int design_fab_hide_motion_spec = 0x7f020001;

	/** <p> design_fab_show_motion_spec <br> @ANIM/design_fab_show_motion_spec [2130837506] </p> **/
	public static final int design_fab_show_motion_spec = 0x7f020002;

	/** <p> m3_btn_elevated_btn_state_list_anim <br> @ANIM/m3_btn_elevated_btn_state_list_anim [2130837517] </p> **/
	public static final int m3_btn_elevated_btn_state_list_anim = 0x7f02000d;

	/** <p> m3_btn_state_list_anim <br> @ANIM/m3_btn_state_list_anim [2130837518] </p> **/
	public static final int m3_btn_state_list_anim = 0x7f02000e;

	/** <p> m3_card_elevated_state_list_anim <br> @ANIM/m3_card_elevated_state_list_anim [2130837519] </p> **/
	public static final int m3_card_elevated_state_list_anim = 0x7f02000f;

	/** <p> m3_card_state_list_anim <br> @ANIM/m3_card_state_list_anim [2130837520] </p> **/
	public static final int m3_card_state_list_anim = 0x7f020010;

	/** <p> m3_chip_state_list_anim <br> @ANIM/m3_chip_state_list_anim [2130837521] </p> **/
	public static final int m3_chip_state_list_anim = 0x7f020011;

	/** <p> m3_elevated_chip_state_list_anim <br> @ANIM/m3_elevated_chip_state_list_anim [2130837522] </p> **/
	public static final int m3_elevated_chip_state_list_anim = 0x7f020012;

	/** <p> mtrl_btn_state_list_anim <br> @ANIM/mtrl_btn_state_list_anim [2130837523] </p> **/
	public static final int mtrl_btn_state_list_anim = 0x7f020013;

	/** <p> mtrl_btn_unelevated_state_list_anim <br> @ANIM/mtrl_btn_unelevated_state_list_anim [2130837524] </p> **/
	public static final int mtrl_btn_unelevated_state_list_anim = 0x7f020014;

	/** <p> mtrl_card_state_list_anim <br> @ANIM/mtrl_card_state_list_anim [2130837525] </p> **/
	public static final int mtrl_card_state_list_anim = 0x7f020015;

	/** <p> mtrl_chip_state_list_anim <br> @ANIM/mtrl_chip_state_list_anim [2130837526] </p> **/
	public static final int mtrl_chip_state_list_anim = 0x7f020016;

	/** <p> mtrl_extended_fab_state_list_animator <br> @ANIM/mtrl_extended_fab_state_list_animator [2130837531] </p> **/
	public static final int mtrl_extended_fab_state_list_animator = 0x7f02001b;
	
	/**
	 * Declaration order does not follow value order here. These entries run from 0x7f020009 to
	 * 0x7f02000c (2130837513 to 2130837516), which is below m3_btn_elevated_btn_state_list_anim
	 * declared above. Nothing in the class depends on that order.
	 */
	public static final int linear_indeterminate_line1_head_interpolator = 0x7f020009;
	public static final int linear_indeterminate_line1_tail_interpolator = 0x7f02000a;
	public static final int linear_indeterminate_line2_head_interpolator = 0x7f02000b;
	public static final int linear_indeterminate_line2_tail_interpolator = 0x7f02000c;
	public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020017;
	public static final int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f020018;
	public static final int mtrl_extended_fab_hide_motion_spec = 0x7f020019;
	public static final int mtrl_extended_fab_show_motion_spec = 0x7f02001a;
	public static final int mtrl_fab_hide_motion_spec = 0x7f02001c;
	public static final int mtrl_fab_show_motion_spec = 0x7f02001d;
	public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f02001e;
	public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f02001f;

}
