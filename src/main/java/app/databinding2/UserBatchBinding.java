/*
 * Binds a batch-action bar laid out in a FrameLayout. Five text buttons and a loading view are
 * looked up in a fixed order, and the first absent id aborts binding with a NullPointerException
 * naming it. The loading child is not kept as a bare View but wrapped in its own
 * LoadingTextBinding, so callers reach it through vLoading.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.LoadingTextBinding;
import app.ids.ViewIds;

public final class UserBatchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView batchButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final LoadingTextBinding vLoading;

  public UserBatchBinding(@NonNull FrameLayout rootView, @NonNull TextView batchButton,
      @NonNull TextView cancelButton, @NonNull TextView clearButton, @NonNull TextView deleteButton,
      @NonNull TextView editButton, @NonNull LoadingTextBinding vLoading) {
    this.rootView = rootView;
    this.batchButton = batchButton;
    this.cancelButton = cancelButton;
    this.clearButton = clearButton;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.user_batch;
      TextView batchButton = ViewBindings.findChildViewById(rootView, id);
      if (batchButton == null) {
        break missingId;
      }
      id = ViewIds.user_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      id = ViewIds.user_clear;
      TextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }
      id = ViewIds.user_delete;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }
      id = ViewIds.user_edit;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }
      id = ViewIds.v_loading;
      // Only the id of the loading container is checked here; its contents are left to the nested
      // binding.
      View vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }
      // Bound last, after every button was found, so a missing button is reported before anything
      // inside the loading view is examined.
      LoadingTextBinding binding_vLoading = LoadingTextBinding.bind(vLoading);

      // Reached only when all six ids resolved; the root must be a FrameLayout or the cast throws.
      return new UserBatchBinding((FrameLayout) rootView, batchButton, cancelButton, clearButton,
          deleteButton, editButton, binding_vLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
