/*
 * Extracts the Y (luminance) plane from YUV_420_888 CameraX frames and passes it to decodeFrame,
 * optionally rotated. Frames in any other format are logged and yield null.
 */
package app.barcode;

import android.graphics.ImageFormat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageProxy;

import com.google.zxing.Result;
import com.welvodor.inohome.base.utils.LogUtils;

import java.nio.ByteBuffer;

// 支持解码ImageProxy类型
public abstract class ImageProxyDecoder implements ImageDecoder {

    @Override
    public Result decode(@NonNull ImageProxy imageProxy, int rotationDegrees) {
        if (imageProxy.getFormat() == ImageFormat.YUV_420_888) {
            ImageProxy.PlaneProxy planeProxy = imageProxy.getPlanes()[0];//包含Y
            ByteBuffer buffer = planeProxy.getBuffer();// 只拿Y
            // Copies the plane's remaining bytes so that decodeFrame works on a plain array rather
            // than on the frame's buffer.
            int length = buffer.remaining();
            byte[] bytes = new byte[length];
            buffer.get(bytes);
            int width = imageProxy.getWidth();
            int height = imageProxy.getHeight();

            // A value of 1 rotates the plane 90 degrees clockwise: pixel (x, y) lands at row x,
            // column height-1-y. The top-left pixel becomes top-right, and width and height swap
            // for decodeFrame.
            if (rotationDegrees == 1) {
                // 拷贝到新数组
                byte[] yuvReverse90 = new byte[length];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        yuvReverse90[x * height + height - y - 1] = bytes[x + y * width];
                    }
                }
                return decodeFrame(yuvReverse90, height, width);
            }
            return decodeFrame(bytes, width, height);
        }
        LogUtils.logWarn("imageFormat: " + imageProxy.getFormat());
        return null;
    }

    @Nullable
    public abstract Result decodeFrame(byte[] bytes, int width, int height);
}
