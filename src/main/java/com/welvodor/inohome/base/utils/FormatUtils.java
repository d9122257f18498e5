/*
 * Formats with Locale.ROOT, so %.1f of 1.5 prints "1.5" even where the default locale uses a
 * comma.
 */
package com.welvodor.inohome.base.utils;

import java.util.Locale;

/**
 * 字符串格式化（与语言区域无关）
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static String format(String pattern, Object... args) {
        return String.format(Locale.ROOT, pattern, args);
    }
}
