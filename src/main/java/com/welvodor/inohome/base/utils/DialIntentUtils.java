/*
 * Builds Intents but does not start them. Each one carries NEW_TASK so it can be started from a
 * Context that is not an Activity. The file variants all use fileIntent and differ only in MIME
 * type.
 */
package com.welvodor.inohome.base.utils;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * 拨号与“用其他应用打开文件”的 Intent
 */
public final class DialIntentUtils {
    private DialIntentUtils() {
    }

    public static Intent makeDialIntent(String phone) {
        // ACTION_DIAL only fills in the dialler; the user still places the call.
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static Intent getOpenUriIntent(Uri uri) {
        return new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * 经应用的 FileProvider 交给其他应用打开
     */
    private static Intent fileIntent(File file, String mimeType) {
        return new Intent(Intent.ACTION_VIEW)
                .setDataAndType(UriUtils.fileToUri(file), mimeType)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public static Intent getPdfFileIntent(File file) {
        return fileIntent(file, "application/pdf");
    }

    public static Intent getWordFileIntent(File file) {
        return fileIntent(file, "application/msword");
    }

    public static Intent getExcelFileIntent(File file) {
        return fileIntent(file, "application/vnd.ms-excel");
    }

    public static Intent getPptFileIntent(File file) {
        return fileIntent(file, "application/vnd.ms-powerpoint");
    }

    public static Intent getTextFileIntent(File file) {
        return fileIntent(file, "text/plain");
    }

    public static Intent getImageFileIntent(File file) {
        return fileIntent(file, "image/*");
    }

    public static Intent getVideoFileIntent(File file) {
        return fileIntent(file, "video/*");
    }
}
