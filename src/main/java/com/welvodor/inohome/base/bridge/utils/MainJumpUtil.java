/*
 * Starts the host app's main activity by explicit package and class name instead of a route,
 * optionally with a tab index. Both methods return early when ClickUtils.isFastClick flags the
 * same key, /module_main/main. Otherwise they build an Intent and start it from
 * AppContextUtils.getApp().
 */
package com.welvodor.inohome.base.bridge.utils;

import android.content.Intent;

import androidx.annotation.IntRange;

import com.welvodor.inohome.base.utils.AppContextUtils;
import com.welvodor.inohome.base.utils.ClickUtils;

/**
 * APP主包的跳转类
 */
public class MainJumpUtil {
    private static final String TAG = "MainJumpUtil";

    /**
     * 跳转到应用首页
     */
    public static void jumpMainActivity() {
        //快速点击判断
        if (ClickUtils.isFastClick("/module_main/main")) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName("com.welvodor.inohome", "com.welvodor.inohome.main.ui.activity.MainActivity");
        // Android rejects an activity start from a non-Activity context unless this flag is set.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextUtils.getApp().startActivity(intent);
    }


    /**
     * 跳转到首页指定tab
     *
     * @param tabPosition 跳转到指定Tab位置
     */
    public static void jumpMainTabActivity(@IntRange(from = 0, to = 4) int tabPosition) {
        //快速点击判断
        if (ClickUtils.isFastClick("/module_main/main")) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName("com.welvodor.inohome", "com.welvodor.inohome.main.ui.activity.MainActivity");
        // @IntRange is only checked by lint, so a value outside 0..4 still reaches this extra
        // unchanged.
        intent.putExtra("tabPosition", tabPosition);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextUtils.getApp().startActivity(intent);
    }
}
