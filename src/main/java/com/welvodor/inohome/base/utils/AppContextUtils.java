/*
 * Keeps one process-wide Application in a static field and hands it out through several getters
 * that all return the same result. The field is filled on first demand by a reflective lookup, or
 * explicitly through init(Application). Storing it also registers ActivityNavigator.CALLBACKS, so
 * page tracking starts as soon as the Application is first stored. The remaining helpers walk a
 * Context's wrapper chain to its Activity and read that Activity's lifecycle state or window
 * flags.
 */
package com.welvodor.inohome.base.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.WindowManager;

/**
 * 全局 Application 持有者。init() 取进程的 Application，并注册 ActivityNavigator 的页面栈回调。
 */
public final class AppContextUtils {
    private static Application app;

    private AppContextUtils() {
    }

    /**
     * 取当前进程的 Application（ContentProvider 里 Application.onCreate 之前也可用）。
     */
    @SuppressLint("PrivateApi")
    public static void init() {
        try {
            // ActivityThread.currentApplication is invoked statically (null receiver); if it
            // yields null, init(Application) ignores it and app stays unset.
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            init((Application) app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no Application in this process", e);
        }
    }

    public static void init(Application application) {
        // Passing the instance already stored returns early, so the lifecycle callbacks are not
        // registered twice; a different instance replaces the field and registers again on that
        // instance.
        if (application == null || app == application) {
            return;
        }
        app = application;
        application.registerActivityLifecycleCallbacks(ActivityNavigator.CALLBACKS);
    }

    public static Application getApplication() {
        // A getter called before any explicit init triggers the reflective lookup here.
        if (app == null) {
            init();
        }
        return app;
    }

    public static Application getApp() {
        return getApplication();
    }

    public static Context getContext() {
        return getApplication();
    }

    public static Context getAppContext() {
        return getApplication();
    }

    /**
     * 沿 ContextWrapper 链找到 Activity，找不到返回 null
     */
    public static Activity getActivity(Context context) {
        // Unwraps one layer per pass; a null context, or a base context that is not a
        // ContextWrapper, ends the loop with null, which is how an Application context ends up
        // here.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * context 对应的 Activity 不存在、正在结束或已销毁
     */
    public static boolean isDestroyed(Context context) {
        Activity activity = getActivity(context);
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isFullScreen(Activity activity) {
        return activity != null
                && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }
}
