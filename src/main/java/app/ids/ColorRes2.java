/*
 * Holds four named int constants; as static final literals they are copied into each class that
 * reads them.
 */
package app.ids;

public final class ColorRes2 {
    public static final int user_black = 2131100347;
    public static final int user_dialog_bg = 2131100348;
    public static final int user_verify_disable_color = 2131100349;
    public static final int user_verify_enable_color = 2131100350;
}
