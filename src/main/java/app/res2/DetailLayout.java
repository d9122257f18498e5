/*
 * Holds 41 public int constants, each set from a literal and so inlined into callers at compile
 * time. Values ascend with the listed field order from 2131493092 to 2131493133, one apart, except
 * for a single step of two.
 */
package app.res2;

public final class DetailLayout {
    /**
     * Lowest value here; a field's offset from it equals the field's position in the list only up
     * to detail_series_vh_title, for example detail_view_add_contrast_animator is at position 30
     * but offset 31.
     */
    public static final int detail_act_detail = 2131493092;

    public static final int detail_act_ins_par_dat = 2131493093;

    public static final int detail_flex_tag = 2131493094;

    public static final int detail_fra_data = 2131493095;

    public static final int detail_fra_data_tab = 2131493096;

    public static final int detail_fra_detail_product = 2131493097;

    public static final int detail_fra_instructions = 2131493098;

    public static final int detail_fra_instructions_content = 2131493099;

    public static final int detail_fra_params = 2131493100;

    public static final int detail_item_data_more_pop = 2131493101;

    public static final int detail_item_instructions_right = 2131493102;

    public static final int detail_item_instructions_right_item = 2131493103;

    public static final int detail_item_instructions_right_title = 2131493104;

    public static final int detail_item_instructions_top = 2131493105;

    public static final int detail_item_introduce = 2131493106;

    public static final int detail_item_item_data_image_text = 2131493107;

    public static final int detail_item_item_recommend = 2131493108;

    public static final int detail_item_look_and_look = 2131493109;

    public static final int detail_item_means = 2131493110;

    public static final int detail_item_recommend = 2131493111;

    public static final int detail_item_series = 2131493112;

    public static final int detail_item_support_product = 2131493113;

    public static final int detail_params_top_product1 = 2131493114;

    public static final int detail_params_top_series1 = 2131493115;

    public static final int detail_params_top_series2 = 2131493116;

    public static final int detail_series_vh_add = 2131493117;

    public static final int detail_series_vh_introduce = 2131493118;

    public static final int detail_series_vh_product_bottom = 2131493119;

    public static final int detail_series_vh_recommend = 2131493120;

    /**
     * Value 2131493121, while the next field is 2131493123, so 2131493122 matches no constant in
     * this class and code must not assume every number in the range has a field.
     */
    public static final int detail_series_vh_title = 2131493121;

    public static final int detail_view_add_contrast_animator = 2131493123;

    public static final int detail_view_bottom = 2131493124;

    public static final int detail_view_introduce = 2131493125;

    public static final int detail_view_means = 2131493126;

    public static final int detail_view_means_product = 2131493127;

    public static final int detail_view_means_series = 2131493128;

    public static final int detail_view_product_content = 2131493129;

    public static final int detail_view_recommend = 2131493130;

    public static final int detail_view_recommend_series = 2131493131;

    public static final int detail_view_series_content = 2131493132;

    /**
     * Highest value, 2131493133; the 41 fields span 42 numbers because of the one skipped value.
     */
    public static final int detail_view_support_product = 2131493133;
}
