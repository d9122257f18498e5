/*
 * Renders text as a black-and-white QR code bitmap with ZXing and can stamp an icon over its
 * centre. createQrCode encodes with UTF-8 and the highest error-correction level, then copies the
 * module matrix pixel by pixel into an ARGB bitmap. addIcon draws onto a mutable copy of that
 * bitmap, and any null input is passed through unchanged.
 */
package com.welvodor.inohome.base.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码生成（ZXing）
 */
public final class QrCodeUtils {
    private QrCodeUtils() {
    }

    /**
     * @param margin 白边宽度（模块数，文字形式）
     * @return 黑白二维码；内容为空或编码失败时为 null
     */
    public static Bitmap createQrCode(String content, int width, int height, String margin) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // H 级纠错，中间盖上图标后仍可识别
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, margin);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are laid out row by row at index y * width + x, so a 200 by 200 code fills
            // 40000 entries.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            LogUtils.e(e);
            return null;
        }
    }

    /**
     * 在二维码中央画上图标（边长为二维码的 1/5）；任一为 null 时返回 qrCode
     */
    public static Bitmap addIcon(Bitmap qrCode, Bitmap icon) {
        if (qrCode == null || icon == null) {
            return qrCode;
        }
        // Drawing happens on a mutable copy, so the bitmap passed in is left as it was.
        Bitmap result = qrCode.copy(Bitmap.Config.ARGB_8888, true);
        // For a 500 by 400 code the icon side is 80, placed at left 210 and top 160. The null
        // source rect scales the whole icon into that square.
        int size = Math.min(result.getWidth(), result.getHeight()) / 5;
        int left = (result.getWidth() - size) / 2;
        int top = (result.getHeight() - size) / 2;
        new Canvas(result).drawBitmap(icon, null, new Rect(left, top, left + size, top + size), null);
        return result;
    }
}
