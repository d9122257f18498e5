// Stand-in for the analytics SDK (not rebuilt): events are recorded locally, in memory, and nothing is sent.
package com.welvodor.inohome.external.statistics;

import com.welvodor.inohome.base.utils.LogUtils;
import com.welvodor.inohome.base.utils.PolicyUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 统计：PalmHouseProvider 启动时 init()、submitPolicy()，PalmHouseStatistics 的各事件经 onEvent 记录
 */
public final class StatisticsUtil {
    private static final String TAG = "StatisticsUtil";
    private static final int MAX_EVENTS = 500;
    /**
     * Holds at most MAX_EVENTS entries, oldest first, and is guarded by the class lock through the
     * synchronized methods.
     */
    private static final List<String> EVENTS = new ArrayList<>();
    private static boolean policyGranted;

    private StatisticsUtil() {
    }

    public static void init() {
        LogUtils.i(TAG, "analytics stand-in: events stay on the device");
    }

    /** 隐私政策：用户同意后才记录事件 */
    public static void submitPolicy() {
        policyGranted = PolicyUtil.INSTANCE.isAgreed();
    }

    public static synchronized void onEvent(String name, Object... values) {
        // Either the flag from submitPolicy or a fresh PolicyUtil check lets an event through.
        // Agreement given later therefore counts even if submitPolicy is not called again.
        if (!policyGranted && !PolicyUtil.INSTANCE.isAgreed()) {
            return;
        }
        // At 500 entries the oldest is dropped before adding, which keeps the list size at 500.
        if (EVENTS.size() == MAX_EVENTS) {
            EVENTS.remove(0);
        }
        String event = name + Arrays.toString(values);
        EVENTS.add(event);
        LogUtils.d(TAG, event);
    }

    public static synchronized List<String> events() {
        // Returns a copy, so callers can iterate without holding the lock.
        return new ArrayList<>(EVENTS);
    }
}
