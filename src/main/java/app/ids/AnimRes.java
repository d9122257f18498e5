/*
 * Holds two named int constants, which the compiler inlines wherever they are read.
 */
package app.ids;

public final class AnimRes {
    public static final int shake_interpolator = 2130772011;
    public static final int translate_shake = 2130772012;
}
