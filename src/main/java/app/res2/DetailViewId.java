/*
 * Collects view id constants in one class. Most fields copy the same-named field of the base
 * package's R.id class and so carry whatever value that class holds, while 20 fields hold fixed
 * literals instead. A literal field is a compile-time constant inlined into callers; a copied
 * field is inlined only if the R.id field it reads is itself a constant variable, and is otherwise
 * read when this class initializes. The literals rise in the order the fields appear, from
 * 2131296654 at flt_more to 2131297605 at v_bottom.
 */
package app.res2;

public final class DetailViewId {
    /**
     * Each copied field names an R.id field directly, so renaming or removing that R.id entry
     * stops this class from compiling until the reference here is changed to match.
     */
    public static final int bottom = com.welvodor.inohome.base.R.id.bottom;

    public static final int btn_add_shopping_cart = com.welvodor.inohome.base.R.id.btn_add_shopping_cart;

    public static final int busStatusView = com.welvodor.inohome.base.R.id.busStatusView;

    public static final int detailBannerView = com.welvodor.inohome.base.R.id.detailBannerView;

    public static final int detailDescView = com.welvodor.inohome.base.R.id.detailDescView;

    public static final int detailMeansView = com.welvodor.inohome.base.R.id.detailMeansView;

    public static final int detailRecommendView = com.welvodor.inohome.base.R.id.detailRecommendView;

    public static final int dtv_top = com.welvodor.inohome.base.R.id.dtv_top;

    public static final int flt_cancel_contrast = com.welvodor.inohome.base.R.id.flt_cancel_contrast;

    public static final int flt_content = com.welvodor.inohome.base.R.id.flt_content;

    /**
     * Literal 2131296654, two below flt_wrap's 2131296656; unlike ivw_more, llt_more and tvw_more,
     * it does not follow R.id.
     */
    public static final int flt_more = 2131296654;

    public static final int flt_wrap = 2131296656;

    public static final int frameLayout = com.welvodor.inohome.base.R.id.frameLayout;

    public static final int imageView = com.welvodor.inohome.base.R.id.imageView;

    /**
     * Literal 2131296730, one below ivw_add_contrast; its text partner tvw_add_cart is a literal
     * too, while llt_add_cart reads R.id.
     */
    public static final int ivw_add_cart = 2131296730;

    /**
     * Literal 2131296731; llt_add_contrast and tvw_add_contrast share its suffix, but of those
     * only the llt_ one reads R.id.
     */
    public static final int ivw_add_contrast = 2131296731;

    public static final int ivw_add_equipment = com.welvodor.inohome.base.R.id.ivw_add_equipment;

    public static final int ivw_back = com.welvodor.inohome.base.R.id.ivw_back;

    /**
     * Fixed at 2131296742 like tvw_comment, whereas llt_comment is copied from R.id, so the three
     * need not stay in step if R.id values change.
     */
    public static final int ivw_comment = 2131296742;

    public static final int ivw_contrast = com.welvodor.inohome.base.R.id.ivw_contrast;

    public static final int ivw_feedback = com.welvodor.inohome.base.R.id.ivw_feedback;

    public static final int ivw_fullscreen = com.welvodor.inohome.base.R.id.ivw_fullscreen;

    public static final int ivw_image_text = com.welvodor.inohome.base.R.id.ivw_image_text;

    public static final int ivw_introduce = com.welvodor.inohome.base.R.id.ivw_introduce;

    public static final int ivw_more = com.welvodor.inohome.base.R.id.ivw_more;

    public static final int ivw_pic = com.welvodor.inohome.base.R.id.ivw_pic;

    public static final int ivw_select = com.welvodor.inohome.base.R.id.ivw_select;

    public static final int ivw_select_all = com.welvodor.inohome.base.R.id.ivw_select_all;

    /**
     * Literal 2131296768; llt_share and tvw_share read R.id, so only this member of the share
     * group keeps its number regardless of R.id.
     */
    public static final int ivw_share = 2131296768;

    public static final int ivw_shopping_cart = com.welvodor.inohome.base.R.id.ivw_shopping_cart;

    public static final int ivw_upload = com.welvodor.inohome.base.R.id.ivw_upload;

    public static final int ivw_video = com.welvodor.inohome.base.R.id.ivw_video;

    /**
     * Literal 2131296774; it and llt_zan are fixed, while tvw_zan reads R.id.
     */
    public static final int ivw_zan = 2131296774;

    public static final int layout_feedback = com.welvodor.inohome.base.R.id.layout_feedback;

    public static final int layout_fullscreen = com.welvodor.inohome.base.R.id.layout_fullscreen;

    public static final int leftRecyclerView = com.welvodor.inohome.base.R.id.leftRecyclerView;

    public static final int listStatusView = com.welvodor.inohome.base.R.id.listStatusView;

    public static final int llt_add_cart = com.welvodor.inohome.base.R.id.llt_add_cart;

    public static final int llt_add_contrast = com.welvodor.inohome.base.R.id.llt_add_contrast;

    public static final int llt_add_equipment = com.welvodor.inohome.base.R.id.llt_add_equipment;

    public static final int llt_comment = com.welvodor.inohome.base.R.id.llt_comment;

    /**
     * Literal 2131296835; flt_content, with the same suffix, reads R.id instead, so the two are
     * set independently.
     */
    public static final int llt_content = 2131296835;

    /**
     * Literal 2131296839, directly followed by llt_hide_same at 2131296840.
     */
    public static final int llt_group = 2131296839;

    public static final int llt_hide_same = 2131296840;

    public static final int llt_look = com.welvodor.inohome.base.R.id.llt_look;

    public static final int llt_more = com.welvodor.inohome.base.R.id.llt_more;

    public static final int llt_share = com.welvodor.inohome.base.R.id.llt_share;

    public static final int llt_zan = 2131296854;

    public static final int params_switch = com.welvodor.inohome.base.R.id.params_switch;

    public static final int recommendViewPagerIndicator = com.welvodor.inohome.base.R.id.recommendViewPagerIndicator;

    public static final int recyclerView = com.welvodor.inohome.base.R.id.recyclerView;

    public static final int recyclerViewIntroduce = com.welvodor.inohome.base.R.id.recyclerViewIntroduce;

    public static final int recyclerViewSupportProduct = com.welvodor.inohome.base.R.id.recyclerViewSupportProduct;

    public static final int refreshLayout = com.welvodor.inohome.base.R.id.refreshLayout;

    public static final int rightRecyclerView = com.welvodor.inohome.base.R.id.rightRecyclerView;

    public static final int rlt_bottom = com.welvodor.inohome.base.R.id.rlt_bottom;

    /**
     * Literal 2131297013, four below rlt_parameter's 2131297017; every other rlt_ field in this
     * class reads R.id.
     */
    public static final int rlt_container = 2131297013;

    public static final int rlt_contrast = com.welvodor.inohome.base.R.id.rlt_contrast;

    public static final int rlt_parameter = 2131297017;

    public static final int rlt_shopping_cart = com.welvodor.inohome.base.R.id.rlt_shopping_cart;

    public static final int rlt_tabLayout = com.welvodor.inohome.base.R.id.rlt_tabLayout;

    public static final int rlt_text = com.welvodor.inohome.base.R.id.rlt_text;

    public static final int rvw_rcommend = com.welvodor.inohome.base.R.id.rvw_rcommend;

    /**
     * Literal 2131297137, whereas statusView, busStatusView and listStatusView read R.id.
     */
    public static final int stateLayout = 2131297137;

    public static final int statusView = com.welvodor.inohome.base.R.id.statusView;

    public static final int tabLayout = com.welvodor.inohome.base.R.id.tabLayout;

    public static final int table_params = com.welvodor.inohome.base.R.id.table_params;

    public static final int textView = com.welvodor.inohome.base.R.id.textView;

    public static final int top = com.welvodor.inohome.base.R.id.top;

    public static final int topRecyclerView = com.welvodor.inohome.base.R.id.topRecyclerView;

    /**
     * Literal 2131297299, one below tvw_add_contrast; tvw_add_equipment, next in the list, reads
     * R.id instead.
     */
    public static final int tvw_add_cart = 2131297299;

    public static final int tvw_add_contrast = 2131297300;

    public static final int tvw_add_equipment = com.welvodor.inohome.base.R.id.tvw_add_equipment;

    public static final int tvw_batch_operation = com.welvodor.inohome.base.R.id.tvw_batch_operation;

    public static final int tvw_cancel_contrast = com.welvodor.inohome.base.R.id.tvw_cancel_contrast;

    public static final int tvw_comment = 2131297310;

    public static final int tvw_contrast = com.welvodor.inohome.base.R.id.tvw_contrast;

    public static final int tvw_contrast_num = com.welvodor.inohome.base.R.id.tvw_contrast_num;

    public static final int tvw_desc = com.welvodor.inohome.base.R.id.tvw_desc;

    public static final int tvw_done = com.welvodor.inohome.base.R.id.tvw_done;

    public static final int tvw_download = com.welvodor.inohome.base.R.id.tvw_download;

    public static final int tvw_feedback = com.welvodor.inohome.base.R.id.tvw_feedback;

    public static final int tvw_fullscreen = com.welvodor.inohome.base.R.id.tvw_fullscreen;

    /**
     * Literal 2131297324, while llt_look, tvw_look_count and tvw_title_look read R.id.
     */
    public static final int tvw_look = 2131297324;

    public static final int tvw_look_count = com.welvodor.inohome.base.R.id.tvw_look_count;

    public static final int tvw_more = com.welvodor.inohome.base.R.id.tvw_more;

    public static final int tvw_name = com.welvodor.inohome.base.R.id.tvw_name;

    public static final int tvw_select_all = com.welvodor.inohome.base.R.id.tvw_select_all;

    public static final int tvw_share = com.welvodor.inohome.base.R.id.tvw_share;

    public static final int tvw_shopping_cart = com.welvodor.inohome.base.R.id.tvw_shopping_cart;

    public static final int tvw_shopping_cart_num = com.welvodor.inohome.base.R.id.tvw_shopping_cart_num;

    /**
     * Literal 2131297355; rlt_text and textView read R.id.
     */
    public static final int tvw_text = 2131297355;

    public static final int tvw_title = com.welvodor.inohome.base.R.id.tvw_title;

    public static final int tvw_title_look = com.welvodor.inohome.base.R.id.tvw_title_look;

    public static final int tvw_title_recommend = com.welvodor.inohome.base.R.id.tvw_title_recommend;

    public static final int tvw_title_version = com.welvodor.inohome.base.R.id.tvw_title_version;

    public static final int tvw_zan = com.welvodor.inohome.base.R.id.tvw_zan;

    /**
     * The capital R breaks the lower-case pattern of the other v_ names but must match
     * R.id.v_Recommend exactly, since Java names are case-sensitive.
     */
    public static final int v_Recommend = com.welvodor.inohome.base.R.id.v_Recommend;

    /**
     * Largest literal, 2131297605, well above the rest; bottom and rlt_bottom read R.id, so
     * v_bottom is the only fixed one of the three.
     */
    public static final int v_bottom = 2131297605;

    public static final int v_divid = com.welvodor.inohome.base.R.id.v_divid;

    public static final int v_divider = com.welvodor.inohome.base.R.id.v_divider;

    public static final int v_end = com.welvodor.inohome.base.R.id.v_end;

    public static final int v_line = com.welvodor.inohome.base.R.id.v_line;

    public static final int v_start = com.welvodor.inohome.base.R.id.v_start;

    public static final int viewPager = com.welvodor.inohome.base.R.id.viewPager;

    public static final int viewPagerRecommend = com.welvodor.inohome.base.R.id.viewPagerRecommend;
}
