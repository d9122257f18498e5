/*
 * Turns Drawables, drawable resources and image files into Bitmaps. File decoding goes through
 * BitmapUtils. toBitmap either reuses a BitmapDrawable's bitmap or paints the drawable onto a new
 * canvas.
 */
package com.welvodor.inohome.base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import java.io.File;

/**
 * Drawable / 文件转 Bitmap
 */
public final class DrawableBitmapUtils {
    private DrawableBitmapUtils() {
    }

    /** 无固有尺寸的 Drawable 画成 1×1 */
    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            // Returns the drawable's own Bitmap, not a copy; recycling it also affects the
            // drawable.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Colour and shape drawables report an intrinsic size of -1, which becomes 1 here.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // setBounds changes the drawable that was passed in, and it keeps these bounds wherever
        // else it is used.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        return toBitmap(drawable);
    }

    public static Bitmap getBitmap(@DrawableRes int resId) {
        return toBitmap(ContextCompat.getDrawable(AppContextUtils.getContext(), resId));
    }

    public static Bitmap getBitmap(File file) {
        return BitmapUtils.decodeFile(file);
    }

    /** 文件能被解码为图片（按文件头判断类型） */
    public static boolean isImage(File file) {
        if (file == null || !file.isFile()) {
            return false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // Unlike BitmapUtils.isValidFile, this checks only the width and does not test readability
        // first.
        return options.outWidth > 0;
    }
}
