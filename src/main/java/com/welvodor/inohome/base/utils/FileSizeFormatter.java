/*
 * Turns a byte count into a short size string by dividing repeatedly by 1024 and rounding to the
 * given number of decimals; the String overloads parse first and the others forward.
 */
package com.welvodor.inohome.base.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 字节数转带单位的文字（1024 进制），如 1536 保留 2 位得 "1.5KB"
 */
public final class FileSizeFormatter {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private FileSizeFormatter() {
    }

    public static String formatSize(long bytes, int precision) {
        if (bytes <= 0) {
            return "0B";
        }
        double value = bytes;
        int unit = 0;
        // Division stops at TB, so 2^50 bytes prints as "1024TB".
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // Rounds HALF_UP on the exact double: 1,500,000 B is 1.4305 MB and prints "1.43MB", and
        // with precision 0, 1536 gives "2KB"; toPlainString prints a stripped 10.00 as "10", not
        // "1E+1".
        return new BigDecimal(value).setScale(precision, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
                + UNITS[unit];
    }

    public static String formatSize(long bytes) {
        return formatSize(bytes, 2);
    }

    /** 字节数以文字给出，解析不了按 0 */
    public static String formatSize(String bytes, int precision) {
        return formatSize(StringUtil.parseLong(bytes), precision);
    }

    public static String format(String bytes, int precision) {
        return formatSize(bytes, precision);
    }

    public static String format(long bytes, int precision) {
        return formatSize(bytes, precision);
    }

    public static int dpToPx(float dp) {
        return DensityUtils.dp2px(dp);
    }
}
