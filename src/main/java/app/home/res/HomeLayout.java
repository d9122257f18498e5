/*
 * Maps layout names to int IDs held as compile-time constants. The ten values run one apart from
 * 2131493142 to 2131493151 in declaration order, which is also the alphabetical order of the
 * names.
 */
package app.home.res;

public final class HomeLayout {
    public static final int home_fra_main = 2131493142;
    public static final int home_fra_recommend = 2131493143;
    public static final int home_fra_tab = 2131493144;

    public static final int home_item_banner = 2131493145;
    public static final int home_item_item_new = 2131493146;
    public static final int home_item_recommend_staggered = 2131493147;
    public static final int home_item_recommend_video = 2131493148;
    public static final int home_item_tab_fra_new = 2131493149;
    public static final int home_item_tab_fra_title = 2131493150;
    public static final int home_view_banner = 2131493151;
}
