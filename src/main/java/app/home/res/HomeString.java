/*
 * Maps string names to int IDs held as inlined compile-time constants. The seven values run one
 * apart, 2131689794 to 2131689800, in the alphabetical order of the names.
 */
package app.home.res;

public final class HomeString {
    public static final int home_product = 2131689794;
    public static final int home_product_empty = 2131689795;
    public static final int home_recommend = 2131689796;
    public static final int home_tab_item_title_hot = 2131689797;
    public static final int home_tab_item_title_new = 2131689798;
    public static final int home_tab_item_title_recommend = 2131689799;
    public static final int home_trade_plan = 2131689800;
}
