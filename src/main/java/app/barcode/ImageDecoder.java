/*
 * Contract for turning one CameraX frame into a decoded barcode Result, or null when none is
 * found.
 */
package app.barcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageProxy;

import com.google.zxing.Result;

// 二维码解码器
public interface ImageDecoder {
    @Nullable
    Result decode(@NonNull ImageProxy imageProxy, int rotationDegrees);
}
