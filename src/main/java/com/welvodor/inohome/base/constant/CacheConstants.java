/*
 * Holds cache durations in seconds; for example, DAY is 24 × 3600 seconds.
 */
package com.welvodor.inohome.base.constant;

/**
 * 缓存时长常量(单位: 秒)
 */
public interface CacheConstants {
    int SEC = 1;
    int MIN = 60;
    int HOUR = 3600;
    int DAY = 86400;
}
