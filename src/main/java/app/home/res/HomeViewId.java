/*
 * Maps view names to fixed int IDs held as compile-time constants, with no logic or state. The
 * values do not follow declaration order, but all 30 are distinct and lie between 2131296349 and
 * 2131297627. Any group of them can therefore share one switch without a duplicate-label compile
 * error.
 */
package app.home.res;

public final class HomeViewId {
    public static final int homeMarqueeView = 2131296679;
    public static final int recyclerView = 2131296994;

    public static final int tvBottom = 2131297236;

    public static final int hsv_search = 2131296689;
    /**
     * Shares its name with a constant in HomeDrawable but holds a different value (2131296680
     * against 2131231208). If both are statically imported, an unqualified use is ambiguous and
     * will not compile, so qualify it with its class.
     */
    public static final int home_tab_more = 2131296680;
    public static final int viewPager = 2131297627;

    public static final int banner = 2131296357;

    public static final int rlt_image = 2131297016;
    public static final int ivw_img = 2131296751;

    public static final int llt_content = 2131296835;
    public static final int llt_product = 2131296845;

    public static final int tvw_trade_plan_num = 2131297361;
    public static final int tvw_product_num = 2131297340;

    public static final int refreshLayout = 2131297002;
    public static final int statusView = 2131297140;
    public static final int appBarLayout = 2131296349;
    public static final int imageView = 2131296696;
    public static final int llt_title = 2131296850;
    public static final int tabLayout = 2131297148;
    public static final int v_divid = 2131297609;
    public static final int tvw_title = 2131297357;
    public static final int tvw_desc = 2131297314;
    public static final int v_desc_divid = 2131297608;
    public static final int v_bottom_divid = 2131297606;

    public static final int v_top_divid = 2131297622;
    public static final int recommendItemVideoView = 2131296990;
    public static final int ivw_video = 2131296773;

    public static final int recommendItemTitleView = 2131296989;
    public static final int ivw_banner = 2131296735;
    public static final int ivw_arrow = 2131296733;
}
