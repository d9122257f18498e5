/*
 * Stateless Bitmap helpers built on BitmapFactory, Canvas and JPEG compression. Each method works
 * only on its arguments. The merge and view methods draw into a fresh ARGB_8888 Bitmap.
 */
package com.welvodor.inohome.base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Bitmap 解码、缩放、拼接与压缩
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** 存在、可读且能解码出尺寸的图片文件 */
    public static boolean isValidFile(File file) {
        if (file == null || !file.isFile() || !file.canRead()) {
            return false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode allocates no pixels; when decoding fails, outWidth and outHeight
        // stay at -1, so the size check also serves as a format check.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        return options.outWidth > 0 && options.outHeight > 0;
    }

    public static Bitmap decodeFile(File file) {
        // BitmapFactory yields null for data it cannot decode, so callers get null both for a null
        // file and for an undecodable one.
        return file == null ? null : BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    public static Bitmap bytesToBitmap(byte[] bytes) {
        return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** 像素占用的字节数 */
    public static long getByteSize(Bitmap bitmap) {
        return bitmap == null ? 0L : bitmap.getAllocationByteCount();
    }

    /**
     * JPEG 压缩，质量从 100 逐次降 10（最低 10），直到不超过 maxBytes
     */
    public static byte[] compressToBytes(Bitmap bitmap, long maxBytes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // The qualities tried are 100, 90, … 10, at most ten passes; if even quality 10 exceeds
        // maxBytes, the quality-10 bytes are returned anyway and can still be over the limit.
        while (out.size() > maxBytes && quality > 10) {
            quality -= 10;
            // reset drops the previous attempt, so out.size() measures only the current quality.
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0) {
            // A null bitmap or a non-positive size returns the input instance unchanged.
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * 拼接两张图：horizontal 为 true 时左右拼，否则上下拼；空白处为白色
     */
    public static Bitmap mergeBitmaps(Bitmap first, Bitmap second, boolean horizontal) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        // Example with first 100×50 and second 80×70: horizontal gives 180×70, with second drawn
        // at x=100 and a white strip 20 pixels high under first; vertical gives 100×120, with
        // second at y=50 and white to its right from x=80.
        int width = horizontal ? first.getWidth() + second.getWidth() : Math.max(first.getWidth(), second.getWidth());
        int height = horizontal ? Math.max(first.getHeight(), second.getHeight()) : first.getHeight() + second.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(first, 0, 0, null);
        if (horizontal) {
            canvas.drawBitmap(second, first.getWidth(), 0, null);
        } else {
            canvas.drawBitmap(second, 0, first.getHeight(), null);
        }
        return result;
    }

    /**
     * 把 View 画成图；未布局的 View 先按自身需要的大小测量布局
     */
    public static Bitmap viewToBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            // UNSPECIFIED lets the view report its own preferred size, and layout then sets
            // getWidth and getHeight to that measurement.
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // createBitmap rejects a zero size, so a view that still measures 0 is drawn onto a Bitmap
        // at least 1 pixel in that direction.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
