/*
 * Debounces clicks by storing, per string key, the elapsedRealtime of the last click that was let
 * through. isFastClick and the single-click listener both lead into isFastDoubleClick. That method
 * is synchronized because all callers share the static HashMap.
 */
package com.welvodor.inohome.base.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * 防重复点击：同一个 key 在间隔内的第二次点击算作快速点击。
 */
public final class ClickUtils {
    /** 默认间隔 */
    public static final long INTERVAL = 500L;
    private static final Map<String, Long> LAST_CLICK = new HashMap<>();

    private ClickUtils() {
    }

    /**
     * 距上次被放行的同 key 点击不足 interval 毫秒时返回 true；否则记下这次点击并返回 false
     */
    public static synchronized boolean isFastDoubleClick(String key, long interval) {
        long now = SystemClock.elapsedRealtime();
        Long last = LAST_CLICK.get(key);
        // Blocked clicks do not refresh the stored time: with a 500 ms interval, clicks at 1000,
        // 1300 and 1600 pass, block and pass, since 1600 − 1000 = 600.
        if (last != null && now - last < interval) {
            return true;
        }
        LAST_CLICK.put(key, now);
        return false;
    }

    public static boolean isFastClick(Object key) {
        return isFastDoubleClick(String.valueOf(key), INTERVAL);
    }

    /**
     * 设置点击监听，间隔内对同一个 View 的重复点击被忽略
     */
    public static void applySingleClick(final View view, final View.OnClickListener listener) {
        view.setOnClickListener(v -> {
            // The key uses the View's identity hash, so each View has its own timer; setting this
            // listener replaces any listener set on the view earlier.
            if (!isFastClick("view@" + System.identityHashCode(v))) {
                listener.onClick(v);
            }
        });
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        applySingleClick(view, listener);
    }
}
