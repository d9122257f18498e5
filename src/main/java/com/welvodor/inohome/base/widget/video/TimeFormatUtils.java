/*
 * Negative input counts as zero. For example, 65,400 ms gives "01:05" and 3,725,000 ms gives
 * "1:02:05"; Locale.ROOT keeps the digits ASCII.
 */
package com.welvodor.inohome.base.widget.video;

import java.util.Locale;

/**
 * 播放时间的显示：毫秒转成 分:秒（满一小时为 时:分:秒）
 */
public class TimeFormatUtils {

    public static String formatTime(int millis) {
        int seconds = Math.max(0, millis) / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
