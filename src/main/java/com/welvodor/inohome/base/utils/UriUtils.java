/*
 * Turns a Uri into a readable File and a File into a shareable content Uri. A file-scheme Uri maps
 * straight to its path. Any other Uri is streamed into the app cache directory under a name taken
 * from displayName(). fileToUri goes the other way, through the app's FileProvider.
 */
package com.welvodor.inohome.base.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Uri 与 File 互转
 */
public final class UriUtils {
    private UriUtils() {
    }

    /**
     * file Uri 直接取路径；content Uri 复制到缓存目录（保留显示名）。失败为 null
     */
    public static File uriToFile(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        Context context = AppContextUtils.getContext();
        // Copies with the same display name share one cache file, so a later copy overwrites an
        // earlier one.
        File file = new File(context.getCacheDir(), "uri_" + displayName(context, uri));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream, which ends the loop. Each chunk of up to 8192
            // bytes is written as soon as it is read.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException | SecurityException e) {
            LogUtils.e(e);
            return null;
        }
    }

    public static File uri2File(Uri uri) {
        return uriToFile(uri);
    }

    private static String displayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return image.cache.FileUtils.getValidFileName(cursor.getString(0));
            }
        } catch (RuntimeException e) {
            LogUtils.e(e);
        }
        // Used when the provider gives no name: the decimal hashCode of the Uri text, which may be
        // negative.
        return String.valueOf(uri.toString().hashCode());
    }

    /**
     * 应用 FileProvider（authority 为 包名 + ".provider"）的 content Uri
     */
    public static Uri fileToUri(File file) {
        Context context = AppContextUtils.getContext();
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for that provider.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }
}
