/*
 * Holds drawable resource ids as compile-time int constants. Each value must equal the id the
 * resource build assigns to that name, because a drawable is resolved from its number alone.
 * Callers inline these values, so they must be recompiled after any change.
 */
package app.resid;

public final class DrawableIds {
    public static final int pack_item_divider=2131231289;
    public static final int common_flash_light_close=2131231152;
    public static final int common_flash_light_open=2131231153;
    public static final int common_clean=2131231149;
    public static final int common_close=2131231150;
    public static final int common_scan=2131231158;
    public static final int common_go=2131231154;
    public static final int common_scan_success=2131231159;
    public static final int common_item_search_history_bg=2131231157;
    public static final int common_ic_default_doc=2131231155;
    public static final int common_ic_default_pk=2131231156;
    public static final int common_search_history_bg=2131231160;
    public static final int common_choice_photo=2131231148;
    public static final int common_search_result_bg=2131231161;
    public static final int common_dialog_bg=2131231151;
}
