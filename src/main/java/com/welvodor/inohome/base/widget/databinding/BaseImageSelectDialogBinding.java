/*
 * Typed view binding of the image-select dialog. bind looks up three TextView options and then the
 * included loading cover under the root FrameLayout. It builds the binding once all four are
 * found, or throws a NullPointerException naming the first missing id. The loading cover is
 * wrapped through BaseDialogLoadingBinding.bind, so the included layout's root must be a
 * FrameLayout.
 */
package com.welvodor.inohome.base.widget.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvodor.inohome.base.widget.R;

/** View binding of base_image_select_dialog. */
public final class BaseImageSelectDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView basePickAlbum;

  @NonNull
  public final TextView baseTakePhoto;

  @NonNull
  public final TextView cancelView;

  /**
   * A nested binding whose rootView and loadingLayout are the same included FrameLayout.
   */
  @NonNull
  public final BaseDialogLoadingBinding loadingView;

  private BaseImageSelectDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView basePickAlbum, @NonNull TextView baseTakePhoto, @NonNull TextView cancelView, @NonNull BaseDialogLoadingBinding loadingView) {
    this.rootView = rootView;
    this.basePickAlbum = basePickAlbum;
    this.baseTakePhoto = baseTakePhoto;
    this.cancelView = cancelView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseImageSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_pick_album;
      TextView basePickAlbum = ViewBindings.findChildViewById(rootView, id);
      if (basePickAlbum == null) {
        break missingId;
      }
      id = R.id.base_take_photo;
      TextView baseTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (baseTakePhoto == null) {
        break missingId;
      }
      id = R.id.cancel_view;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }
      id = R.id.loading_view;
      // Found as a plain View. BaseDialogLoadingBinding.bind casts it to FrameLayout, so an
      // include with any other root type throws a ClassCastException inside that call.
      View loadingViewView = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewView == null) {
        break missingId;
      }
      return new BaseImageSelectDialogBinding((FrameLayout) rootView, basePickAlbum, baseTakePhoto, cancelView, BaseDialogLoadingBinding.bind(loadingViewView));
    }
    // Only a break reaches this point, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
