/*
 * Startup steps that the app's startup code calls in a fixed order; only initBase does any work,
 * setting up ARouter, and the other three are empty hooks.
 */
package com.welvodor.inohome.base.utils;

import android.content.Context;

import com.alibaba.android.arouter.core.RouteTables;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 启动时初始化第三方库（PalmHouseProvider 在 AppContextUtils.init 之后依次调用）。
 * 本构建里只有路由需要初始化；其余阶段没有要做的事。
 */
public final class AppInitializer {
    private AppInitializer() {
    }

    /** 路由：先装入路由表（无 dex 可扫时 init 找不到它们），可调试构建打开日志与调试模式 */
    public static void initBase() {
        RouteTables.preload();
        // The log and debug switches are set before ARouter.init so they apply to that
        // initialisation; non-debuggable builds skip them.
        if (AppExit.isDebugMode()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(AppContextUtils.getApplication());
    }

    public static void initOther() {
    }

    public static void initWithContext(Context context) {
    }

    public static void initLate() {
    }
}
