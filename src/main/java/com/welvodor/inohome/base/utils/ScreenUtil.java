/*
 * Reads the screen size in pixels from the application context's display metrics, and turns the
 * window's full-screen flag on or off for a given activity.
 */
package com.welvodor.inohome.base.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * 屏幕尺寸与全屏
 */
public final class ScreenUtil {
    private ScreenUtil() {
    }

    /** 屏幕宽度 px */
    public static int getScreenWidth() {
        return AppContextUtils.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    /** 屏幕高度 px */
    public static int getScreenHeight() {
        return AppContextUtils.getContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static int screenWidth() {
        return getScreenWidth();
    }

    public static int screenHeight() {
        return getScreenHeight();
    }

    /**
     * 开 / 关全屏（隐藏状态栏）
     */
    public static void setFullScreen(boolean fullScreen, Activity activity) {
        if (fullScreen) {
            // Only FLAG_FULLSCREEN is touched, so other window flags set elsewhere are kept. The
            // activity must not be null.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Spelling variant of setFullScreen with the same effect.
     */
    public static void setFullscreen(boolean fullScreen, Activity activity) {
        setFullScreen(fullScreen, activity);
    }
}
