/*
 * Feeds a Bitmap into ZXing's input chain. The ARGB pixels become a luminance source,
 * HybridBinarizer thresholds that to black and white, and MultiFormatReader tries the formats that
 * the hints allow.
 */
package com.welvodor.inohome.base.utils;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Map;

/**
 * 图片中的一维码、二维码识别（ZXing）
 */
public final class BarcodeUtils {
    private BarcodeUtils() {
    }

    /**
     * @param hints 解码参数，见 {@link DecodeHints}
     * @return 识别结果；图片中没有可识别的码时为 null
     */
    @Nullable
    public static Result decodeBitmap(Bitmap bitmap, Map<DecodeHintType, ?> hints) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Every pixel is copied into one int array at 4 bytes each, so a 1000×1000 image needs
        // about 4 MB here on top of the Bitmap itself.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            return new MultiFormatReader().decode(binaryBitmap, hints);
        } catch (ReaderException e) {
            return null;
        }
    }
}
