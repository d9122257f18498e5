/*
 * Maps five home drawable names to consecutive int IDs, 2131231205 to 2131231209, which javac
 * inlines into callers.
 */
package app.home.res;

public final class HomeDrawable {

    public static final int home_banner_arrow = 2131231205;
    public static final int home_banner_bg = 2131231206;
    public static final int home_load = 2131231207;
    public static final int home_tab_more = 2131231208;
    public static final int home_tag_red_bg = 2131231209;
}
