/*
 * Converts strings, boxed values and numbers into primitives or text, returning fallbacks instead
 * of throwing. Null input and unparsable text give 0, false, an empty string or the caller's
 * default.
 */
package com.welvodor.inohome.base.utils;

import android.util.Patterns;

import java.math.BigDecimal;

/**
 * 字符串与数值的安全转换：null 或解析失败时返回默认值
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** "1" 或 "true"（不分大小写） */
    public static boolean isTrue(String value) {
        // Only an exact "1" or "true" in any case counts. "yes", " true" with a leading space, and
        // null are all false.
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    public static boolean isTrue(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    public static boolean toBoolean(String value) {
        return isTrue(value);
    }

    public static int toInt(String value) {
        try {
            // Text that is not an integer is retried as a double and truncated toward zero: "12.7"
            // gives 12, "-3.9" gives -3, "1e3" gives 1000 and "abc" gives 0.
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return (int) toDouble(value);
        }
    }

    public static int toInt(long value) {
        return (int) value;
    }

    public static long toLong(String value, long defValue) {
        if (value == null) {
            return defValue;
        }
        try {
            // Unlike toInt there is no decimal retry, so "12.5" returns defValue.
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public static long toLong(Long value, long defValue) {
        return value == null ? defValue : value;
    }

    public static long parseLong(String value) {
        return toLong(value, 0L);
    }

    public static double toDouble(String value) {
        if (value == null) {
            return 0d;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    public static double parseDouble(String value) {
        return toDouble(value);
    }

    public static float toFloat(String value) {
        return (float) toDouble(value);
    }

    /** 比例转透明度，限制在 [0, 1] */
    public static float toAlpha(double ratio) {
        return (float) Math.max(0d, Math.min(1d, ratio));
    }

    /** 数字的普通写法（不用科学计数法） */
    public static String toPlainString(Number num) {
        // Goes through the number's toString, so Double 1.0E10 becomes "10000000000"; null gives
        // an empty string.
        return num == null ? "" : new BigDecimal(num.toString()).toPlainString();
    }

    public static String textToString(CharSequence text) {
        return text == null ? "" : text.toString();
    }

    public static String safeString(String value) {
        return value == null ? "" : value;
    }

    public static boolean isUrl(String value) {
        // matches() requires the whole string to be a web URL, not just to contain one.
        return value != null && Patterns.WEB_URL.matcher(value).matches();
    }
}
