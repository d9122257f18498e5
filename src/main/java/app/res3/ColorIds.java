/*
 * Holds six int constants with consecutive values 2131099681 through 2131099686, ascending in the
 * same order as their names sort alphabetically.
 */
package app.res3;

public final class ColorIds {
    public static final int base_selector_blue_black_color = 2131099681;
    public static final int base_selector_blue_gray_color = 2131099682;
    public static final int base_selector_gray_blue_color = 2131099683;
    public static final int base_selector_white_black_color = 2131099684;
    public static final int base_selector_white_gray_color = 2131099685;
    public static final int base_toast_black = 2131099686;
}
