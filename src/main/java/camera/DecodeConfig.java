/*
 * Collects the settings for ZXing barcode decoding: the hint map, flags for multi-decode,
 * luminance inversion and vertical codes, and how the analysis area is sized and offset. All
 * fields are public, so they can be read or assigned directly. Each setter returns this, so calls
 * can be chained, as in new DecodeConfig().setFullAreaScan(true).setAreaRectRatio(0.6f). Fields
 * without a setter, such as the offsets, are set through the field itself.
 */
package camera;

import android.graphics.Rect;

import androidx.annotation.FloatRange;

import com.google.zxing.DecodeHintType;
import com.welvodor.inohome.base.utils.DecodeHints;

import java.util.Map;

public class DecodeConfig {
    /**
     * Assigned by reference, so every config left at this default shares one map object with
     * DecodeHints.DEFAULT_HINTS, and any in-place change made through getHints() is seen by all of
     * them.
     */
    public Map<DecodeHintType, Object> hints = DecodeHints.DEFAULT_HINTS;
    /**
     * The only boolean here that starts true; every other flag starts false.
     */
    public boolean isMultiDecode = true;
    public boolean isSupportLuminanceInvert;
    public boolean isSupportLuminanceInvertMultiDecode;
    public boolean isSupportVerticalCode;
    public boolean isSupportVerticalCodeMultiDecode;
    /**
     * Starts null and has no setter, so a fixed area has to be assigned through this public field.
     */
    public Rect analyzeAreaRect;
    /**
     * 是否全图扫码
     */
    public boolean isFullAreaScan = false;
    /**
     * 识别区域的宽度比例
     */
    public float areaRectRatio = 0.8f;
    /**
     * 识别区域垂直方向偏移量
     */
    public int areaRectVerticalOffset = 0;
    /**
     * 识别区域水平方向偏移量
     */
    public int areaRectHorizontalOffset = 0;

    public Map<DecodeHintType, Object> getHints() {
        return hints;
    }

    /**
     * Stores the given map as it is, with no copy and no null check, in place of the shared
     * default.
     */
    public DecodeConfig setHints(Map<DecodeHintType, Object> hints) {
        this.hints = hints;
        return this;
    }

    public boolean isMultiDecode() {
        return isMultiDecode;
    }

    public boolean isSupportLuminanceInvert() {
        return isSupportLuminanceInvert;
    }

    public boolean isSupportLuminanceInvertMultiDecode() {
        return isSupportLuminanceInvertMultiDecode;
    }

    /**
     * 默认不开启
     */
    public DecodeConfig setSupportLuminanceInvert(boolean supportLuminanceInvert) {
        isSupportLuminanceInvert = supportLuminanceInvert;
        return this;
    }

    public boolean isSupportVerticalCode() {
        return isSupportVerticalCode;
    }

    public boolean isSupportVerticalCodeMultiDecode() {
        return isSupportVerticalCodeMultiDecode;
    }

    /**
     * 默认不开启
     */
    public DecodeConfig setSupportVerticalCode(boolean supportVerticalCode) {
        isSupportVerticalCode = supportVerticalCode;
        return this;
    }

    public Rect getAnalyzeAreaRect() {
        return analyzeAreaRect;
    }

    public boolean isFullAreaScan() {
        return isFullAreaScan;
    }

    public DecodeConfig setFullAreaScan(boolean fullAreaScan) {
        isFullAreaScan = fullAreaScan;
        return this;
    }

    public float getAreaRectRatio() {
        return areaRectRatio;
    }

    /**
     * The FloatRange bound of 0.5 to 1.0 is checked only by lint; at run time any float, including
     * 0 or a negative value, is stored unchanged, and the public field bypasses the setter anyway.
     */
    public DecodeConfig setAreaRectRatio(@FloatRange(from = 0.5, to = 1.0) float areaRectRatio) {
        this.areaRectRatio = areaRectRatio;
        return this;
    }

    public int getAreaRectVerticalOffset() {
        return areaRectVerticalOffset;
    }

    public int getAreaRectHorizontalOffset() {
        return areaRectHorizontalOffset;
    }

    @Override
    public String toString() {
        // Prints every field, with the hint map shown by its own toString.
        return "DecodeConfig{" +
                "hints=" + hints +
                ", isMultiDecode=" + isMultiDecode +
                ", isSupportLuminanceInvert=" + isSupportLuminanceInvert +
                ", isSupportLuminanceInvertMultiDecode=" + isSupportLuminanceInvertMultiDecode +
                ", isSupportVerticalCode=" + isSupportVerticalCode +
                ", isSupportVerticalCodeMultiDecode=" + isSupportVerticalCodeMultiDecode +
                ", analyzeAreaRect=" + analyzeAreaRect +
                ", isFullAreaScan=" + isFullAreaScan +
                ", areaRectRatio=" + areaRectRatio +
                ", areaRectVerticalOffset=" + areaRectVerticalOffset +
                ", areaRectHorizontalOffset=" + areaRectHorizontalOffset +
                '}';
    }
}
