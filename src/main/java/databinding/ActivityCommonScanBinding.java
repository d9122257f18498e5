package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the scan screen (common_act_scan): the camera preview, the picked photo, the scan line and
 * result cover, the back button, the tip, the torch and photo buttons and the space above the
 * navigation bar.
 */
public abstract class ActivityCommonScanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cameraPreviewView;

  @NonNull
  public final ImageView ivwBack;

  @NonNull
  public final ImageView ivwFlashLight;

  @NonNull
  public final ImageView ivwPreviewPhoto;

  @NonNull
  public final LinearLayout lltChoicePhoto;

  @NonNull
  public final LinearLayout lltFlashLight;

  @NonNull
  public final TextView tvwTips;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vScanLine;

  @NonNull
  public final View vScanResult;

  public ActivityCommonScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cameraPreviewView, ImageView ivwBack, ImageView ivwFlashLight,
      ImageView ivwPreviewPhoto, LinearLayout lltChoicePhoto, LinearLayout lltFlashLight,
      TextView tvwTips, View vBottom, View vScanLine, View vScanResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreviewView = cameraPreviewView;
    this.ivwBack = ivwBack;
    this.ivwFlashLight = ivwFlashLight;
    this.ivwPreviewPhoto = ivwPreviewPhoto;
    this.lltChoicePhoto = lltChoicePhoto;
    this.lltFlashLight = lltFlashLight;
    this.tvwTips = tvwTips;
    this.vBottom = vBottom;
    this.vScanLine = vScanLine;
    this.vScanResult = vScanResult;
  }
}
