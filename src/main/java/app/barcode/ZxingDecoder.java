/*
 * Decodes a cropped luminance region with ZXing's MultiFormatReader, trying up to three views of
 * the same data. These are the crop as-is, the frame rotated 90 degrees clockwise when vertical
 * codes are enabled, and the inverted crop when luminance inversion is enabled. Each view goes
 * through tryDecode, which tries a hybrid binarizer and, when its flag is set, a global-histogram
 * one. The later views run only when a config exists and the earlier ones found nothing.
 */
package app.barcode;

import androidx.annotation.Nullable;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.welvodor.inohome.base.utils.LogUtils;

import camera.DecodeConfig;

public class ZxingDecoder extends CropDecoder {
    public MultiFormatReader reader;

    public ZxingDecoder() {
        this(null);
    }

    public ZxingDecoder(@Nullable DecodeConfig config) {
        super(config);
        initReader();
    }

    public final void initReader() {
        reader = new MultiFormatReader();
    }

    @Nullable
    @Override
    public Result decodeCrop(byte[] data, int dataWidth, int dataHeight, int left, int top, int width, int height) {
        Result rawResult = null;
        try {
            long startTime = System.currentTimeMillis();
            // Hints are applied before each decode because decodeWithState uses the reader's
            // stored hints.
            reader.setHints(decodeHints);

            LuminanceSource source = new PlanarYUVLuminanceSource(data, dataWidth, dataHeight, left, top, width, height, false);

            rawResult = tryDecode(source, config2);
            if(rawResult == null && config != null){
                if (rawResult == null && config.isSupportVerticalCode()) {
                    // Builds a clockwise-rotated copy of the whole frame, so the rotated source is
                    // dataHeight wide and dataWidth tall.
                    byte[] yuvReverse90 = new byte[data.length];
                    for (int y = 0; y < dataHeight; y++) {
                        for (int x = 0; x < dataWidth; x++) {
                            yuvReverse90[x * dataHeight + dataHeight - y - 1] = data[x + y * dataWidth];
                        }
                    }
                    // 需要交换left, top值
                    LuminanceSource verticalSource = new PlanarYUVLuminanceSource(yuvReverse90, dataHeight, dataWidth, top, left, height, width, false);
                    rawResult = tryDecode(verticalSource, config.isSupportVerticalCodeMultiDecode());
                }
                if (rawResult == null && config.isSupportLuminanceInvert()) {
                    rawResult = tryDecode(source.invert(), config.isSupportLuminanceInvertMultiDecode());
                }
            }

            if (rawResult != null) {
                long endTime = System.currentTimeMillis();
                LogUtils.i("Found barcode in " + (endTime - startTime) + " ms");
            }
        } catch (Exception e) {
            // ignore
        } finally {
            // Resetting in finally leaves the reader ready for the next frame even when decoding
            // throws; any exception from the steps above yields a null result.
            reader.reset();
        }
        return rawResult;
    }

    public final Result tryDecode(LuminanceSource source, boolean isMulti) {
        Result rawResult = null;
        try {
            rawResult = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (Exception ignored) {
        }

        // The global-histogram pass is a fallback, run only when the hybrid pass found nothing and
        // isMulti is set.
        if (isMulti && rawResult == null) {
            try {
                rawResult = reader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
            } catch (Exception ignored) {

            }
        }

        return rawResult;
    }
}
