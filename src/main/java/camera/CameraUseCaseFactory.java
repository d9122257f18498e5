/*
 * Builds the CameraX camera selector, image analysis and preview use cases from builders the
 * caller supplies, calling build() with no changes by default.
 */
package camera;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;

/**
 * 可扩展此类，重写方法来自定义各用例的参数
 *
 */
public class CameraUseCaseFactory {
    @NonNull
    public CameraSelector buildCameraSelector(@NonNull CameraSelector.Builder builder) {
        return builder.build();
    }

    /**
     * Overrides should set their options on the builder first and then delegate here.
     */
    @NonNull
    public ImageAnalysis buildImageAnalysis(@NonNull ImageAnalysis.Builder builder) {
        return builder.build();
    }

    @NonNull
    public Preview buildPreview(@NonNull Preview.Builder builder) {
        return builder.build();
    }
}
