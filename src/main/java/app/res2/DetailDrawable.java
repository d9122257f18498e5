/*
 * Holds 35 public int constants whose values rise by exactly one per field, from 2131231167 at
 * detail_add to 2131231201 at detail_uncheck, in the listed order. Each is set from a literal, so
 * it is a compile-time constant that Java inlines into calling code, and a changed value reaches
 * already compiled callers only after they are rebuilt.
 */
package app.res2;

public final class DetailDrawable {
    public static final int detail_add = 2131231167;

    /**
     * DetailString has a field with this same name but a different value (2131689729), so the
     * class qualifier decides which number a caller gets.
     */
    public static final int detail_add_contrast = 2131231168;

    public static final int detail_add_contrast_bg = 2131231169;

    public static final int detail_add_shop_cart_bg = 2131231170;

    public static final int detail_add_shopping_cart = 2131231171;

    public static final int detail_add_white = 2131231172;

    public static final int detail_arrow_bottom = 2131231173;

    public static final int detail_arrow_down = 2131231174;

    public static final int detail_arrow_top = 2131231175;

    public static final int detail_arrow_up = 2131231176;

    public static final int detail_banner_bg = 2131231177;

    public static final int detail_cancel_contrast_bg = 2131231178;

    public static final int detail_check = 2131231179;

    public static final int detail_check3 = 2131231180;

    public static final int detail_data = 2131231181;

    public static final int detail_flex_tag_bg = 2131231182;

    public static final int detail_instructions = 2131231183;

    public static final int detail_instructions_top_bg = 2131231184;

    public static final int detail_instructions_top_select_bg = 2131231185;

    public static final int detail_instructions_top_unselect_bg = 2131231186;

    public static final int detail_item_data_image_text_bg = 2131231187;

    public static final int detail_mean_add_contrast_bg = 2131231188;

    public static final int detail_mean_cancel_contrast_bg = 2131231189;

    public static final int detail_mean_contrast_bg = 2131231190;

    /**
     * DetailString also has a detail_more, set to 2131689745; the two constants are separate
     * numbers despite the shared name.
     */
    public static final int detail_more = 2131231191;

    public static final int detail_parameter = 2131231192;

    public static final int detail_params_switch_bg = 2131231193;

    public static final int detail_params_switch_thumb_normal = 2131231194;

    public static final int detail_params_switch_thumb_selected = 2131231195;

    public static final int detail_params_switch_track_normal = 2131231196;

    public static final int detail_params_switch_track_selected = 2131231197;

    public static final int detail_pk = 2131231198;

    public static final int detail_series = 2131231199;

    public static final int detail_shop_cart = 2131231200;

    public static final int detail_uncheck = 2131231201;
}
