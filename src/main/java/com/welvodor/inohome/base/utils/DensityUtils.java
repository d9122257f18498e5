/*
 * Converts sizes using the Application's DisplayMetrics and TypedValue.applyDimension; the dp
 * aliases all end in dp2px and the sp aliases in sp.
 */
package com.welvodor.inohome.base.utils;

import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * dp / sp 与 px 换算（按应用的屏幕密度）
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    private static DisplayMetrics metrics() {
        return AppContextUtils.getContext().getResources().getDisplayMetrics();
    }

    /**
     * dp 转 px，四舍五入
     */
    public static int dp2px(float dp) {
        // At density 2.75, 10 dp is 27.5 px, and Math.round gives 28.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics()));
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dipToPx(float dp) {
        return dp2px(dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    /**
     * sp 转 px（文字大小，不取整）
     */
    public static float sp(float sp) {
        // The font-scaled density is used, so the result follows the user's text size setting; it
        // stays a float for text size APIs.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics());
    }

    public static float spToPx(float sp) {
        return sp(sp);
    }
}
