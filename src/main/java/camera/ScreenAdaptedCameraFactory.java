/*
 * Works out a target resolution once, from the display size read when the factory is constructed,
 * and applies it to the image analysis use case only. The selector and preview are built as the
 * base class builds them. The short side is capped at 1080, and the long side is set for 4:3 or
 * 16:9 from the screen's aspect ratio.
 */
package camera;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;

import com.welvodor.inohome.base.utils.LogUtils;

public class ScreenAdaptedCameraFactory extends CameraUseCaseFactory {
    /**
     * Final, so it keeps the size worked out at construction for the factory's whole lifetime.
     */
    public final Size targetSize;

    public ScreenAdaptedCameraFactory(Context context) {
        super();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        LogUtils.i(String.format("displayMetrics:%d x %d", width, height));
        // A square screen goes to the landscape branch, where a ratio of 1 selects 4:3.
        if (width < height) { // 竖屏
            int targetWidth = Math.min(width, 1080);
            // Example: 1080x2400 gives 0.45, so 16:9 and 1080x1920; 1536x2048 gives 0.75, so the
            // width is capped to 1080 and 4:3 gives 1080x1440.
            if ((float) width / height > 0.7) { // 要4:3
                targetSize = new Size(targetWidth, (int) (targetWidth / 3.0f * 4.0f));
            } else { // 要16:9
                targetSize = new Size(targetWidth, (int) (targetWidth / 9.0f * 16.0f));
            }
        } else { // 横屏
            int targetW = Math.min(height, 1080);
            if ((float) height / width > 0.7) { // 要4:3
                targetSize = new Size((int) (targetW / 3.0f * 4.0f), targetW);
            } else { // 要16:9
                // Example: 2400x1080 gives 0.45, so 1080/9*16 = 1920 and the size is 1920x1080.
                targetSize = new Size((int) (targetW / 9.0f * 16.0), targetW);
            }
        }
        LogUtils.i("targetSize:" + targetSize);
    }

    @NonNull
    @Override
    public ImageAnalysis buildImageAnalysis(@NonNull ImageAnalysis.Builder builder) {
        // Set before delegating, because the base method only calls build().
        builder.setTargetResolution(targetSize);
        return super.buildImageAnalysis(builder);
    }

    @NonNull
    @Override
    public CameraSelector buildCameraSelector(@NonNull CameraSelector.Builder builder) {
        return super.buildCameraSelector(builder);
    }

    @NonNull
    @Override
    public Preview buildPreview(@NonNull Preview.Builder builder) {
        return super.buildPreview(builder);
    }
}
