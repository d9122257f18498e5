/*
 * Static shortcut to ActivityNavigator.activityStack, returning a copy of the live activities with
 * the top first.
 */
package com.welvodor.inohome.base.utils;

import android.app.Activity;

import java.util.List;

/**
 * 同 ActivityNavigator.activityStack()
 */
public final class ActivityStackUtils {
    private ActivityStackUtils() {
    }

    /** 存活的页面，栈顶在前 */
    public static List<Activity> getActivities() {
        return ActivityNavigator.activityStack();
    }
}
