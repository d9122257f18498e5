/*
 * Builds dates relative to now with Calendar and checks the strings
 * DateFormatUtil.formatRelativeTime returns. A time earlier today shows as the time alone,
 * yesterday adds a prefix to the time, a few days back shows as a day count, and older dates use
 * the month-day pattern from TimeUtils.date2String.
 */
package com.welvodor.inohome.base.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;

/** The relative times of DateFormatUtil, which rest on TimeUtils' calendar-day arithmetic. */
public class TimeUtilsTest {

    /**
     * Moves back whole calendar days first, then sets the hour and minute, so daysAgoAt(1, 23, 59)
     * is 23:59 yesterday; seconds and milliseconds stay those of now.
     */
    private static Date daysAgoAt(int days, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, -days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        return c.getTime();
    }

    @Test
    public void yesterdayAndRecentDaysCountCalendarDaysNotHours() {
        // 23:59 yesterday is "yesterday" even when less than 24 hours ago
        assertEquals("昨天 23:59", DateFormatUtil.INSTANCE.formatRelativeTime(daysAgoAt(1, 23, 59)));
        assertEquals("3天前", DateFormatUtil.INSTANCE.formatRelativeTime(daysAgoAt(3, 0, 1)));
        // Midnight today shows as its time alone.
        assertEquals("00:00", DateFormatUtil.INSTANCE.formatRelativeTime(daysAgoAt(0, 0, 0)));
    }

    @Test
    public void olderDatesFallBackToMonthDay() {
        Date date = daysAgoAt(30, 12, 0);
        // The expected text comes from date2String with MM-dd, so a date 30 days back shows only
        // its month and day.
        assertEquals(TimeUtils.date2String(date, "MM-dd"), DateFormatUtil.INSTANCE.formatRelativeTime(date));
    }
}
