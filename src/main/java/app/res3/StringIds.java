/*
 * Names int constants for text entries. Each is a compile-time constant that javac inlines into
 * callers, so a changed value needs those callers rebuilt. Values rise in declaration order but
 * skip numbers, for example 2131689573 for base_collapse followed by 2131689576 for base_detail,
 * so no value can be worked out from a field's position.
 */
package app.res3;

public final class StringIds {
    public static final int base_circle_search_tips = 2131689571;
    public static final int base_circle_search_title = 2131689572;
    public static final int base_collapse = 2131689573;
    public static final int base_detail = 2131689576;
    public static final int base_expand = 2131689578;
    public static final int base_matching = 2131689582;
    public static final int base_post_not_exist = 2131689585;
    public static final int base_product = 2131689588;
    public static final int base_product_new = 2131689589;
    public static final int base_product_not_suppot_add_cart = 2131689590;
    public static final int base_product_undercarriage = 2131689591;
    public static final int base_recommend = 2131689592;
    public static final int base_related_videos = 2131689593;
    public static final int base_selected = 2131689594;
    /**
     * Distinct from base_series_not_suppot_add_cart on the next line: 2131689600 here against
     * 2131689601 there.
     */
    public static final int base_series_not_product_add_cart = 2131689600;
    public static final int base_series_not_suppot_add_cart = 2131689601;
    public static final int base_series_undercarriage = 2131689602;
    public static final int base_service_error = 2131689603;
    public static final int base_succes_add = 2131689604;
    public static final int base_succes_cancel = 2131689605;
    public static final int base_tips_user_not_authorized = 2131689622;
    public static final int base_toast_service_error = 2131689632;
    public static final int base_update_tips = 2131689634;
    public static final int base_video_not_support = 2131689637;
}
