/*
 * Holds layout resource ids as compile-time int constants for search, web, batch list, preview and
 * scan screens. Each value must equal the id the resource build assigns to that layout, since a
 * layout is resolved from its number alone.
 */
package app.resid;

/**
 * 布局文件
 */
public final class LayoutIds {
    /**
     * These constants are inlined into any class that reads them, so a changed value takes effect
     * in callers only after they are recompiled.
     */
    public static final int common_header_search=2131493055;
    public static final int common_stub_fra_search_history=2131493069;
    public static final int common_item_search_history=2131493060;
    public static final int common_item_search_history_auto=2131493061;

    /**
     * Web dialog layouts. These are plain ints, so passing one where a view or drawable id is
     * expected still compiles and fails only when the resource is looked up.
     */
    public static final int common_dialog_doc_web=2131493044;
    public static final int common_dialog_attached_web=2131493043;
    public static final int common_dialog_half_web=2131493045;


    /**
     * The final static modifier order here means the same as static final elsewhere in this class.
     */
    public final static int common_pack_search_history=2131493067;

    /**
     * Batch item layouts for product, post, pk, list and doc entries, one per item kind.
     */
    public final static int common_batch_product_item=2131493042;
    public final static int common_batch_post_item=2131493041;
    public  final static int common_batch_pk_item= 2131493040;
    public  final static int common_batch_list_item= 2131493039;
    public  final static int common_batch_doc_item= 2131493038;
    public final static int common_fans_item=2131493046;
    public final static int common_item_users=2131493065;
    public final static int common_item_square=2131493063;
    public final static int common_item_square_add=2131493064;
    public final static int common_modify_activity=2131493066;
    public final static int common_act_search_result=2131493035;
    public final static int common_item_means=2131493059;
    public final static int common_fra_search_result=2131493049;
    public final static int common_pack_search_result=2131493068;
    public final static int common_fra_search_result_all=2131493050;
    public final static int common_fra_search_result_product=2131493051;


    public final static int common_act_preview_image=2131493031;
    public final static int common_act_preview_video=2131493032;


    public final static int common_item_flex_search_history=2131493057;
    public final static int common_act_search_history=2131493034;
    public final static int common_fra_search_history=2131493048;
    public final static int common_favorite_content_search_history=2131493047;


    public final static int common_item_image_preview=2131493058;
    public final static int circle_search_post=2131493030;

    public final static int common_fragment_webview=2131493054;
    public final static int common_activity_webview=2131493037;
    public final static int common_act_webview=2131493036;
    public final static int common_view_layout_web=2131493070;
    public final static int common_fragment_renrenxiu_webview=2131493053;
    public final static int common_item_choose_product=2131493056;
    public final static int common_item_specs_value=2131493062;
    public final static int common_fragment_doc_webview= 2131493052;
    public final static int common_act_scan= 2131493033;
}
