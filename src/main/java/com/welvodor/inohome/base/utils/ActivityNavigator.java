/*
 * Tracks live activities through lifecycle callbacks, ordered by when each was last created or
 * resumed, and offers lookups and navigation based on that order. The last element of STACK is the
 * top. activityStack returns a reversed copy, so callers iterate from the top down and may finish
 * activities while looping without touching STACK. finishActivity, backTo and jumpTo all build on
 * that order.
 */
package com.welvodor.inohome.base.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 页面栈：通过 Application.ActivityLifecycleCallbacks（AppContextUtils.init 注册）记录存活的 Activity，
 * 栈顶为最近创建 / 回到前台的页面。
 */
public final class ActivityNavigator {
    /**
     * Each activity appears at most once, because moveToTop removes it before appending it at the
     * end.
     */
    private static final LinkedList<Activity> STACK = new LinkedList<>();

    static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            moveToTop(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // On resume the activity moves back to the top, for example when the one above it
            // finishes, so the order follows what the user sees.
            moveToTop(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // An activity is removed only on destroy, so a finishing activity stays listed until
            // then; this is why backTo checks isFinishing.
            STACK.remove(activity);
        }
    };

    private ActivityNavigator() {
    }

    private static void moveToTop(Activity activity) {
        STACK.remove(activity);
        STACK.addLast(activity);
    }

    /**
     * 存活的页面，栈顶在前
     */
    public static List<Activity> activityStack() {
        List<Activity> list = new ArrayList<>(STACK);
        Collections.reverse(list);
        return list;
    }

    /**
     * 栈顶页面，栈空时为 null
     */
    public static Activity currentActivity() {
        return STACK.isEmpty() ? null : STACK.getLast();
    }

    public static Activity getTopActivity() {
        return currentActivity();
    }

    public static Activity topActivity() {
        return currentActivity();
    }

    /**
     * 结束该类的所有页面
     */
    public static void finishActivity(Class<? extends Activity> cls) {
        for (Activity activity : activityStack()) {
            // The comparison is by exact class, so subclasses of cls are not finished.
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    /**
     * 回到该类最上面的页面：结束它之上的所有页面
     */
    public static void backTo(Class<? extends Activity> cls) {
        // With A, B, C on the stack (C on top), backTo(A) finishes C, then B, and stops at A; if
        // no activity of cls is live, every activity is finished.
        for (Activity activity : activityStack()) {
            if (activity.getClass() == cls) {
                return;
            }
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 打开该类页面；已在栈中时清掉它之上的页面并回到它
     */
    public static void jumpTo(Class<? extends Activity> cls) {
        Activity top = currentActivity();
        // With no activity on the stack, the Intent is built from the application context, which
        // requires FLAG_ACTIVITY_NEW_TASK; CLEAR_TOP with SINGLE_TOP reuses a live instance of cls
        // and closes the activities above it.
        Intent intent = new Intent(top != null ? top : AppContextUtils.getContext(), cls)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContextUtils.getContext().startActivity(intent);
        } else {
            top.startActivity(intent);
        }
    }

    public static void navigate(Activity activity) {
        if (activity != null) {
            jumpTo(activity.getClass());
        }
    }
}
