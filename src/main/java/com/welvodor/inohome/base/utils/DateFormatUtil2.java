/*
 * Builds a new SimpleDateFormat on each call, so no instance of that non-thread-safe class is
 * shared; formats use the default locale and time zone.
 */
package com.welvodor.inohome.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式
 */
public final class DateFormatUtil2 {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateFormatUtil2() {
    }

    public static SimpleDateFormat getFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static SimpleDateFormat getDefaultFormat() {
        return getFormat(DEFAULT_PATTERN);
    }

    public static String formatTime(long millis) {
        // Millis 0 prints "1970-01-01 00:00:00" in a UTC zone and "1970-01-01 08:00:00" in UTC+8.
        return getDefaultFormat().format(new Date(millis));
    }
}
