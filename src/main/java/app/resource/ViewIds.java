package app.resource;

/**
 * Holds named int identifiers for views, as compile-time constants that Java copies into each
 * class that reads them.
 */
public final class ViewIds {
  /**
   * Names are sorted by character code, so uppercase comes before the underscore and the
   * underscore before lowercase. The values rise in that same order but skip numbers. For example,
   * tabLayout is 2131297148 and tab_more is 2131297150, and 2131297149 appears nowhere here, so no
   * id can be inferred from its neighbours.
   */
  public static final int appBarLayout = 2131296349;

  public static final int banner = 2131296357;

  public static final int base_iv_empty = 2131296385;

  public static final int base_tv_empty = 2131296430;

  public static final int cb_filter = 2131296474;

  public static final int container_tabLayout = 2131296541;

  public static final int fl_img = 2131296642;

  public static final int flt_content = 2131296650;

  public static final int homeMarqueeView = 2131296679;

  public static final int hsv_search = 2131296689;

  public static final int ivw_banner = 2131296735;

  public static final int ivw_bg = 2131296736;

  public static final int ivw_img = 2131296751;

  public static final int ivw_num = 2131296757;

  public static final int ivw_pic = 2131296758;

  public static final int ivw_screen = 2131296764;

  public static final int ivw_spot = 2131296770;

  public static final int layout_loading = 2131296784;

  public static final int ll_container = 2131296806;

  public static final int ll_filter_result = 2131296810;

  public static final int llt_content = 2131296835;

  public static final int llt_screen = 2131296847;

  public static final int llt_scroll = 2131296848;

  public static final int product_srl = 2131296981;

  /**
   * recyclerView and refreshLayout differ by 8, while rv_filter follows at 2131297032, another
   * irregular gap.
   */
  public static final int recyclerView = 2131296994;

  public static final int refreshLayout = 2131297002;

  public static final int rv_filter = 2131297032;

  public static final int rv_product = 2131297035;

  public static final int rv_secondary = 2131297037;

  public static final int stateLayout = 2131297137;

  public static final int tabLayout = 2131297148;

  public static final int tab_more = 2131297150;

  public static final int tab_search = 2131297151;

  public static final int tag_view = 2131297167;

  public static final int toolbar = 2131297221;

  public static final int tv_tag = 2131297287;

  public static final int tvw_desc = 2131297314;

  public static final int tvw_new = 2131297334;

  public static final int tvw_num = 2131297335;

  public static final int tvw_reset = 2131297343;

  public static final int tvw_screen = 2131297345;

  public static final int tvw_screen_num = 2131297346;

  public static final int tvw_title = 2131297357;

  public static final int v_divid = 2131297609;

  public static final int v_more_list = 2131297618;

  public static final int v_top = 2131297621;

  /**
   * viewPager holds the largest value, 2131297627, matching its place as the last name in
   * character-code order.
   */
  public static final int viewPager = 2131297627;
}
