/*
 * Resolves colour resources against the Application context and classifies a colour as light by
 * its relative luminance.
 */
package com.welvodor.inohome.base.utils;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * 颜色资源与明暗判断
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    @ColorInt
    public static int getColor(@ColorRes int resId) {
        return ContextCompat.getColor(AppContextUtils.getContext(), resId);
    }

    @ColorInt
    public static int color2Argb(@ColorRes int resId) {
        return getColor(resId);
    }

    /**
     * 亮色（亮度大于 0.5）：其上的状态栏文字应为深色
     */
    public static boolean isLightColor(@ColorInt int color) {
        // calculateLuminance returns 0 to 1 after linearising sRGB: white gives 1.0 and true,
        // while mid-grey 0x808080 gives about 0.22 and false.
        return androidx.core.graphics.ColorUtils.calculateLuminance(color) > 0.5;
    }
}
