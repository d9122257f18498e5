/*
 * Reads string resources through the application context and wraps TextUtils for null-tolerant
 * text checks.
 */
package com.welvodor.inohome.base.utils;

import android.text.TextUtils;

import androidx.annotation.StringRes;

/**
 * 资源字符串与字符串比较
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static String getString(@StringRes int resId, Object... formatArgs) {
        // Without arguments the string is returned as it stands, not formatted.
        if (formatArgs.length == 0) return AppContextUtils.getContext().getString(resId);
        return AppContextUtils.getContext().getString(resId, formatArgs);
    }

    /** 同 getString（短名调用处使用） */
    public static String d(@StringRes int resId) {
        return getString(resId);
    }

    public static boolean isEqual(CharSequence a, CharSequence b) {
        // Two nulls compare equal; a null and any non-null text do not.
        return TextUtils.equals(a, b);
    }

    public static boolean isEquals(CharSequence a, CharSequence b) {
        return isEqual(a, b);
    }

    public static boolean isEmpty(CharSequence text) {
        // True for null as well as for zero-length text.
        return TextUtils.isEmpty(text);
    }
}
