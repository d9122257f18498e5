// Stand-in for the camera scanner (a barcode scanner library on CameraX, not served here) that the scan
// screen drives: a device camera can't be had on this host, so no preview or frame ever arrives and the
// callback is never told of a result. It keeps whether the camera runs and the torch state.
package camerascan;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.google.zxing.Result;

import app.barcode.ImageDecoder;
import camera.CameraUseCaseFactory;

public class CameraScan {
    /** Told of each result; returns true to keep analysing. */
    public interface OnScanResultCallback {
        boolean onScanResultCallback(Result result);
    }

    private boolean torchEnabled;
    private boolean started;

    public CameraScan(ComponentActivity activity, View previewView) {
    }

    public CameraScan setCameraConfig(CameraUseCaseFactory cameraConfig) {
        return this;
    }

    public CameraScan setPlayBeep(boolean playBeep) {
        return this;
    }

    public CameraScan setVibrate(boolean vibrate) {
        return this;
    }

    /** Zooms in on a small code by itself; no camera, so nothing to zoom. */
    public CameraScan setNeedAutoZoom(boolean needAutoZoom) {
        return this;
    }

    /** Pinch to zoom on the preview; no camera, so nothing to zoom. */
    public CameraScan setNeedTouchZoom(boolean needTouchZoom) {
        return this;
    }

    public CameraScan setAnalyzer(ImageDecoder analyzer) {
        return this;
    }

    public CameraScan setAnalyzeImage(boolean analyzeImage) {
        return this;
    }

    public CameraScan setOnScanResultCallback(OnScanResultCallback callback) {
        return this;
    }

    public void startCamera() {
        started = true;
    }

    public void stopCamera() {
        started = false;
        torchEnabled = false;
    }

    /** The torch can only be on while the camera runs. */
    public void enableTorch(boolean torch) {
        torchEnabled = started && torch;
    }

    public boolean isTorchEnabled() {
        return torchEnabled;
    }

    public void release() {
        stopCamera();
    }
}
