/*
 * Pairs int arrays with index constants that name positions in them;
 * PasswordEditText[PasswordEditText_inputPaddingRight] reads PasswordEditText[2], which is
 * 2130969173.
 */
package app.ids;

public final class Styleables {
    public static final int PasswordEditText_hint = 0;
    public static final int PasswordEditText_inputPaddingLeft = 1;
    public static final int PasswordEditText_inputPaddingRight = 2;
    public static final int[] PasswordEditText = new int[]{2130969132, 2130969172, 2130969173};
    public static final int VerifyCodeLayout_inputPaddingHorizontal = 0;
    public static final int[] VerifyCodeLayout = new int[]{2130969171};
}
