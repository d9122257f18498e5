/*
 * Holds fixed integer view identifiers for the widgets of the update dialogs.
 */
package app.update;

/**
 * Every member is a static final int, so its value is inlined into callers at compile time and
 * changing one means recompiling the code that uses it.
 */
public final class UpdateIds {
    public static final int btn_ok = 0x7f0900cf;

    public static final int progress_bar = 0x7f0902d8;

    public static final int update_btn = 0x7f09045e;

    public static final int update_btn_later = 0x7f09045f;

    public static final int update_divider = 0x7f090460;

    public static final int update_tv_content = 0x7f090461;

    public static final int update_tv_title = 0x7f090462;

    public static final int update_v_bg1 = 0x7f090463;

    public static final int update_v_bg2 = 0x7f090464;

    public static final int update_v_bg3 = 0x7f090465;

    public static final int update_v_bg4 = 0x7f090466;

    public static final int update_v_content = 0x7f090467;

    public static final int update_v_tips = 0x7f090468;
}
