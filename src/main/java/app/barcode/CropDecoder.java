/*
 * Chooses which region of a luminance frame to hand to a subclass's decodeCrop. Settings are
 * copied from an optional DecodeConfig at construction. Without a config, default hints and a
 * centered square of 80% of the shorter side are used. decodeFrame prefers a full-frame scan, then
 * the config's analyze rect, and otherwise falls back to the centered square.
 */
package app.barcode;

import android.graphics.Rect;

import androidx.annotation.Nullable;

import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.welvodor.inohome.base.utils.DecodeHints;

import java.util.Map;

import camera.DecodeConfig;

public abstract class CropDecoder extends ImageProxyDecoder {
    public DecodeConfig config;

    public float cropRatio = 0.8f;
    public int offsetX = 0;
    public int offsetY = 0;
    public Map<DecodeHintType, ?> decodeHints;
    /**
     * Taken from isMultiDecode; ZxingDecoder passes it to tryDecode to allow a second binarizer
     * pass.
     */
    public boolean config2 = true;


    public CropDecoder(@Nullable DecodeConfig config) {
        this.config = config;
        if(config!= null){
            decodeHints = config.getHints();
            config2 = config.isMultiDecode();
            cropRatio = config.getAreaRectRatio();
            offsetX = config.getAreaRectHorizontalOffset();
            offsetY = config.getAreaRectVerticalOffset();
        }else {
            decodeHints = DecodeHints.DEFAULT_HINTS;
        }
    }

    @Nullable
    @Override
    public Result decodeFrame(byte[] bytes, int width, int height) {
        Rect analyzeAreaRect;
        if(config != null){
            if(config.isFullAreaScan()){
                return decodeCrop(bytes, width, height, 0, 0, width, height);
            }else {
                analyzeAreaRect = config.getAnalyzeAreaRect();
                if(analyzeAreaRect != null){
                    return decodeCrop(bytes, width, height, analyzeAreaRect.left, analyzeAreaRect.top, analyzeAreaRect.width(), analyzeAreaRect.height());
                }
            }
        }
        // Centered square, also reached when a config has no analyze rect. For example, 640x480 at
        // 0.8 gives side 384, left 128 and top 48, before the offsets are added.
        int cropWidth = (int) (Math.min(width, height) * cropRatio);
        int cropHeight = cropWidth;
        int left = (width - cropWidth) / 2;
        int top = (height - cropHeight) / 2;
        return decodeCrop(bytes, width, height, left + offsetX, top + offsetY, cropWidth, cropWidth);
    }

    @Nullable
    public abstract Result decodeCrop(byte[] data, int dataWidth, int dataHeight, int left, int top, int width, int height);
}
