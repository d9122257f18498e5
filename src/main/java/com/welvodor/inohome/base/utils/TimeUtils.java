/*
 * Parses and formats dates with SimpleDateFormat and compares dates by calendar day in the default
 * time zone. getDaysAgo reduces both instants to local midnight and counts whole days between
 * them. isToday, isYesterday and isWithinDaysAgo are thresholds on that count.
 */
package com.welvodor.inohome.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 日期解析、格式化与按自然日的比较（默认时区）
 */
public final class TimeUtils {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /** “近几天”的天数上限 */
    private static final int RECENT_DAYS = 7;

    private TimeUtils() {
    }

    /** 解析失败返回 null */
    public static Date string2Date(String time, String pattern) {
        try {
            // A new formatter is made per call because SimpleDateFormat keeps mutable state and is
            // not meant to be shared between threads.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            LogUtils.e(e);
            return null;
        }
    }

    public static String date2String(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String date2String(Date date) {
        return date2String(date, DEFAULT_PATTERN);
    }

    private static long startOfDay(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** date 所在自然日距今天的天数（今天 0，昨天 1，将来为负） */
    public static int getDaysAgo(Date date) {
        long diff = startOfDay(System.currentTimeMillis()) - startOfDay(date.getTime());
        // Rounding absorbs days of 23 or 25 hours at a daylight-saving change: 23 hours is 0.958
        // days, which rounds to 1.
        return (int) Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));
    }

    public static boolean isToday(Date date) {
        return getDaysAgo(date) == 0;
    }

    public static boolean isYesterday(Date date) {
        return getDaysAgo(date) == 1;
    }

    /** 近几天：1 到 RECENT_DAYS 天前 */
    public static boolean isWithinDaysAgo(Date date) {
        int days = getDaysAgo(date);
        // Today, which counts as 0, is excluded. A date three days back gives 3 and passes; eight
        // days back fails.
        return days >= 1 && days <= RECENT_DAYS;
    }
}
