package com.welvodor.inohome.base.utils

import java.util.Calendar
import java.util.Date

/**
 *  Date 格式化
 */
object DateFormatUtil {

    /**
     * 默认的时间格式
     */
    fun formatDateTime(dateStr: String): String {
        // 传入的时间字符串为空直接剔除
        if (dateStr.isEmpty()){
            return ""
        }
        return formatDate(dateStr, "yyyy-MM-dd HH:mm:ss")
    }


    /**
     * 自定义时间格式
     * @param dateStr
     * @param formatPattern
     * @return
     */
    fun formatDate(dateStr: String, formatPattern: String): String {
        // 传入的时间字符串为空直接剔除
        if (dateStr.isEmpty()){
            return ""
        }
        // formatPattern describes the input string only; the result is always in the relative form
        // below.
        val date = TimeUtils.string2Date(dateStr, formatPattern)// 解析时间字符串为 Date 对象
        return formatRelativeTime(date)
    }

    /**
     * 根据日期返回相对时间
     * @param date
     * @return
     */
    fun formatRelativeTime(date: Date): String {
        // 判断是否为今天、昨天、近几天、一年内、一年外
        return when {
            TimeUtils.isToday(date) -> TimeUtils.date2String(date, "HH:mm")  // 今天，显示 时:分
            TimeUtils.isYesterday(date) -> "昨天 ${TimeUtils.date2String(date, "HH:mm")}" // 昨天,显示 昨天 时:分
            TimeUtils.isWithinDaysAgo(date) -> "${TimeUtils.getDaysAgo(date)}天前" // 近几天显示 n天前
            // Reached only after the days-ago check fails; dates in the future also count as
            // within a year.
            isWithinLastYear(date) -> { // 1年内显示 月-日
                TimeUtils.date2String(date, "MM-dd")
            }
            // This is the opposite of the previous check, so the else branch is reached only if
            // the clock moves back between the two readings.
            isOlderThanYear(date) -> { // 1年外显示 年-月-日
                TimeUtils.date2String(date, "yyyy-MM-dd")
            }
            else -> TimeUtils.date2String(date) // 默认返回完整时间
        }
    }


    /**
     * 判断日期是否在一年内
     *
     * @param date 要判断的日期
     * @return 如果日期在一年内则返回 true，否则返回 false
     */
    fun isWithinLastYear(date: Date): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Adds one calendar year in the default time zone rather than a fixed number of
        // milliseconds.
        calendar.add(Calendar.YEAR, 1)
        return  calendar.timeInMillis >= System.currentTimeMillis()
    }

    /**
     * 判断日期一年外
     *
     * @param date 要判断的日期
     * @return 如果日期在一年外则返回 true，否则返回 false
     */
    fun isOlderThanYear(date: Date): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.YEAR, 1)
        return  calendar.timeInMillis < System.currentTimeMillis()
    }


}
