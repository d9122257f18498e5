/*
 * Process-level helpers that all read the Application through AppContextUtils. exit finishes every
 * Activity that ActivityNavigator reports and then kills the process. The other helpers read the
 * debuggable flag and version name, or open a market page.
 */
package com.welvodor.inohome.base.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * 应用退出、版本与更新
 */
public final class AppExit {
    private AppExit() {
    }

    /**
     * 结束所有页面并结束进程
     */
    public static void exit() {
        for (Activity activity : ActivityNavigator.activityStack()) {
            activity.finish();
        }
        // Each Activity gets its finish call before the process is killed by its own pid.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * 可调试的构建（debuggable）
     */
    public static boolean isDebugMode() {
        return (AppContextUtils.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getAppVersionName() {
        Context context = AppContextUtils.getContext();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A missing versionName and an unknown package both become an empty string, so callers
            // never get null.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getVersionName() {
        return getAppVersionName();
    }

    /**
     * 打开应用市场的本应用页面去更新
     */
    public static void goToUpdate() {
        Context context = AppContextUtils.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.e(e);
        }
    }
}
