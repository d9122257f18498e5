/*
 * A single check for a display cutout in the given WindowInsets.
 */
package com.welvodor.inohome.base.utils;

import android.app.Activity;
import android.os.Build;
import android.view.WindowInsets;

/**
 * 刘海屏判断
 */
public final class DisplayCutoutUtil {
    private DisplayCutoutUtil() {
    }

    /** insets 带有显示切口（Android 9 起） */
    public static boolean hasCutout(Activity activity, WindowInsets insets) {
        // The SDK test comes first, so getDisplayCutout, added in API 28, is never called on older
        // systems.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && insets != null && insets.getDisplayCutout() != null;
    }
}
