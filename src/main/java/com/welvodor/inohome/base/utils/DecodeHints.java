/*
 * Builds one ZXing hint map at class load and exposes it under four public names, all referring to
 * the same instance, which BarcodeUtils.decodeBitmap can take as its hints.
 */
package com.welvodor.inohome.base.utils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

/**
 * ZXing 默认解码参数：常见一维码与二维码格式，尽力识别，UTF-8。
 * 几个字段名指向同一个 Map。
 */
public final class DecodeHints {
    /**
     * Declared first because static fields initialise in text order; the aliases below copy this
     * reference and would be null if declared above it.
     */
    public static final Map<DecodeHintType, Object> DEFAULT_HINTS = createDefault();
    public static final Map<DecodeHintType, Object> HINTS = DEFAULT_HINTS;
    public static final Map<DecodeHintType, Object> DEFAULT = DEFAULT_HINTS;
    public static final Map<DecodeHintType, Object> defaultHints = DEFAULT_HINTS;

    private DecodeHints() {
    }

    private static Map<DecodeHintType, Object> createDefault() {
        // The map is mutable and shared, so a put through any alias changes decoding for every
        // caller.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(
                BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX, BarcodeFormat.PDF_417, BarcodeFormat.AZTEC,
                BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODABAR,
                BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.ITF));
        // TRY_HARDER gives up speed for accuracy on each decode.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        return hints;
    }
}
