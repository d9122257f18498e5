/*
 * Holds view ids as compile-time int constants, in loose groups for lists, common item cells,
 * title bars, video, search, photo preview, scanning and web content. Each value must equal the id
 * the resource build gives that name, because findViewById and similar lookups compare the number
 * alone and return null when no view in the searched tree carries it. Because they are constants,
 * the values are inlined into callers, which must be recompiled after any change.
 */
package app.resid;

/**
 * 控件
 */
public final class ViewIds {
    public static final int followView=2131296657;
    public static final int headView=2131296673;


    /**
     * recyclerView, recyclerViewHistory, recyclerViewAuto, recyclerViewMeans and
     * recyclerViewProduct are separate ids, so code must name the exact one its layout declares.
     */
    public static final int refreshLayout=2131297002;
    public static final int nestedScrollView=2131296938;
    public static final int recyclerViewMeans=2131296998;
    public static final int recyclerViewProduct=2131296999;


    public static final int common_tv_product_desc=2131296530;
    public static final int common_tv_post_content=2131296528;

    /**
     * These ids carry no view type. findViewById returns whatever the layout places there, and a
     * wrong cast fails only at run time.
     */
    public static final int common_iv_product=2131296514;
    public static final int common_iv_play=2131296512;
    public static final int common_iv_post=2131296513;
    public static final int common_iv_meida=2131296510;
    public static final int common_iv_fans_avatar=2131296508;


    public static final int common_tv_list_name=2131296524;
    public static final int common_tv_duration=2131296521;
    public static final int common_tv_pk_name=2131296527;
    public static final int common_tv_doc_name=2131296520;
    public static final int common_tv_post_name=2131296529;


    public static final int common_tv_new_tag=2131296525;

    public static final int common_tv_fans_name=2131296522;
    public static final int common_tv_circle_source=2131296517;
    public static final int common_tv_doc_desc=2131296519;
    public static final int common_tv_pk_desc=2131296526;
    public static final int common_tv_list_desc=2131296523;
    public static final int common_cb=2131296502;
    public static final int common_cb_item=2131296504;
    public static final int common_tv_serial=2131296531;
    public static final int common_iv_warehouse=2131296515;
    public static final int common_ll_title=2131296516;
    public static final int common_iv_list=2131296509;


    /**
     * titleBar, toolbar and tvTitle here are unrelated to tvw_title further down; a view declared
     * with one of them is not found by another.
     */
    public static final int titleBar=2131297216;
    public static final int statusView=2131297140;
    public static final int tvTitle=2131297244;
    public static final int toolbar=2131297221;


    public static final int common_tv_star_status=2131296532;
    public static final int tv_product_name=2131297275;
    public static final int tv_zan_doc=2131297293;
    public static final int tv_share=2131297285;


    public static final int videoView=2131297626;
    public static final int common_input_modify=2131296506;
    public static final int common_iv_del=2131296507;


    /**
     * Saved view state is keyed by id, so if a layout repeats one of these ids within a single
     * hierarchy, restoring that state can mix up the views.
     */
    public static final int flexbox_layout=2131296646;
    public static final int ll_search=2131296820;
    public static final int recyclerViewHistory=2131296996;
    public static final int tvw_search=2131297347;

    public static final int tvw_product_desc=2131297338;
    public static final int tvw_means_desc=2131297327;
    public static final int rlt_container=2131297013;
    public static final int tvwFans=2131297295;


    /**
     * The content, result and history frames and lists have near-identical names. Each is a
     * distinct number, so a mistaken name still compiles but finds a different view or none.
     */
    public static final int llt_product_search_result=2131296846;
    public static final int flt_content_result=2131296652;
    public static final int flt_content_history=2131296651;
    public static final int tvw_product_search=2131297341;
    public static final int tvw_product_more=2131297339;
    public static final int tvw_means_search=2131297329;
    public static final int tvw_means_more=2131297328;
    public static final int llt_content_product=2131296837;
    public static final int llt_content_means=2131296836;


    public static final int photoView=2131296973;
    public static final int photoViewPager=2131296974;
    public static final int ivDownload=2131296711;
    public static final int ivw_back=2131296734;
    public static final int ivw_PreviewPhoto=2131296728;
    public static final int tvw_download_to_local=2131297317;
    public static final int ivw_clean=2131296740;


    public static final int tvw_name=2131297333;
    public static final int tvw_num=2131297335;
    public static final int tvw_open_other=2131297336;
    public static final int ivw_scan=2131296762;
    public static final int ivw_ScanMoveView=2131296729;
    public static final int ivw_choice_photo=2131296738;
    public static final int tvw_text=2131297355;
    public static final int ivw_flash_light=2131296746;
    public static final int llt_flash_light=2131296838;
    public static final int tvw_flash_light=2131297320;
    public static final int llt_choice_photo=2131296832;
    public static final int cameraPreviewView=2131296469;
    public static final int v_bottom=2131297605;
    public static final int v_divid=2131297609;
    public static final int tvw_tips=2131297356;
    public static final int ivw_scan_success=2131296763;
    public static final int llt_content=2131296835;
    public static final int tvw_cancel=2131297304;
    public static final int recyclerView=2131296994;
    public static final int rlt_content=2131297014;
    public static final int vsb_content=2131297644;
    public static final int tvw_choice_photo=2131297307;
    /**
     * Generic names such as viewPager or recyclerView may be shared by several layouts.
     * findViewById returns the first match in the subtree it searches, so call it on the nearest
     * container.
     */
    public static final int viewPager=2131297627;
    public static final int flt_content=2131296650;
    public static final int clContent=2131296490;
    public static final int webview_container=2131297647;
    public static final int fl_fragment=2131296641;
    public static final int common_iv_pk=2131296511;
    /**
     * webView, webview_container, llt_webview and common_fl_web differ in case and prefix. Id
     * names are case-sensitive, so webView and a lower-case webview would be different ids.
     */
    public static final int webView=2131297645;
    public static final int ivw_img=2131296751;
    public static final int ivw_go=2131296748;
    public static final int tvw_desc=2131297314;
    public static final int llt_webview=2131296853;
    public static final int common_fl_web=2131296505;
    public static final int ett_input=2131296618;
    public static final int tabLayout=2131297148;
    public static final int common_cb_condition=2131296503;
    public static final int recyclerViewAuto=2131296995;
    public static final int ivw_search=2131296765;
    public static final int tag_view=2131297167;
    /**
     * Order among these constants does not matter; only their values do.
     */
    public static final int tvw_title=2131297357;
}
