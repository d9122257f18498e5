/*
 * Binds a warehouse picker dialog: a confirm button, a new-warehouse button, a list, a title and a
 * nested loading binding, all found beneath a FrameLayout root. bind looks the five views up in
 * order and throws with the id of the first one that is missing. The loading view is then wrapped
 * by LoadingTextBinding.bind before the binding is built.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;

public final class WarehouseDialogBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  @NonNull public final TextView btnEnsure;

  @NonNull public final TextView btnNewWarehouse;

  @NonNull public final RecyclerView warehouseList;

  @NonNull public final TextView titleText;

  @NonNull public final LoadingTextBinding loading;

  public WarehouseDialogBinding(
      @NonNull FrameLayout rootView,
      @NonNull TextView btnEnsure,
      @NonNull TextView btnNewWarehouse,
      @NonNull RecyclerView warehouseList,
      @NonNull TextView titleText,
      @NonNull LoadingTextBinding loading) {
    this.rootView = rootView;
    this.btnEnsure = btnEnsure;
    this.btnNewWarehouse = btnNewWarehouse;
    this.warehouseList = warehouseList;
    this.titleText = titleText;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // getRoot returns the FrameLayout type, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static WarehouseDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so whichever lookup breaks out of this block leaves
    // its own id for the exception message.
    missingId: {
      id = ViewIds.user_btn_ensure;
      TextView btnEnsure = ViewBindings.findChildViewById(rootView, id);
      if (btnEnsure == null) {
        break missingId;
      }

      id = ViewIds.user_btn_new_warehouse;
      TextView btnNewWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (btnNewWarehouse == null) {
        break missingId;
      }

      id = ViewIds.user_rv_warehouse;
      RecyclerView warehouseList = ViewBindings.findChildViewById(rootView, id);
      if (warehouseList == null) {
        break missingId;
      }

      id = ViewIds.user_tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The loading view is searched for as a plain View because only its nested binding is kept.
      // LoadingTextBinding.bind runs only after that view has been found.
      id = ViewIds.v_loading;
      View vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }
      LoadingTextBinding loading = LoadingTextBinding.bind(vLoading);

      // The root is cast to FrameLayout only after every lookup succeeds, so a root of another
      // type throws ClassCastException rather than the missing-view message.
      return new WarehouseDialogBinding((FrameLayout) rootView, btnEnsure, btnNewWarehouse,
          warehouseList, titleText, loading);
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
