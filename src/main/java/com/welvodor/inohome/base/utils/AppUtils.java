/*
 * Thin wrappers: the version name comes from AppExit, and every clipboard call ends in
 * copyToClipboard, which uses the Application's ClipboardManager.
 */
package com.welvodor.inohome.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 应用信息与剪贴板
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static String getAppVersionName() {
        return AppExit.getAppVersionName();
    }

    /**
     * 复制文本到剪贴板
     */
    public static void copyToClipboard(CharSequence text) {
        ClipboardManager cm = (ClipboardManager) AppContextUtils.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void copyText(CharSequence text) {
        copyToClipboard(text);
    }

    public static void clearClipboard() {
        // Clearing replaces the primary clip with an empty plain-text clip rather than removing
        // the clip.
        copyToClipboard("");
    }
}
