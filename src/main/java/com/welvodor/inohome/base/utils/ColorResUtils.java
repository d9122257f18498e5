/*
 * Forwards to ColorUtils.getColor, so both classes resolve colours the same way.
 */
package com.welvodor.inohome.base.utils;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

/**
 * 同 ColorUtils.getColor
 */
public final class ColorResUtils {
    private ColorResUtils() {
    }

    @ColorInt
    public static int getColor(@ColorRes int resId) {
        return ColorUtils.getColor(resId);
    }
}
