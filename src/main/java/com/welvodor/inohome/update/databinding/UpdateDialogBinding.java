/*
 * Holds typed references to the update dialog's views under a FrameLayout root: a content text,
 * two buttons, a content view and four background views. bind looks up all eight by the ids in
 * UpdateIds and creates the binding only when each one is found. Otherwise it throws, naming the
 * first id that was missing. getRoot returns the root view that bind was given.
 */
package com.welvodor.inohome.update.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.update.UpdateIds;

/**
 * Views of the update dialog layout (update_dialog), as the view-binding compiler would bind them.
 */
public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView updateBtn;

  @NonNull
  public final TextView updateBtnLater;

  @NonNull
  public final TextView updateTvContent;

  /**
   * The four background views and updateVContent are bound as plain View, so callers get only View
   * methods on them unless they cast.
   */
  @NonNull
  public final View updateVBg1;

  @NonNull
  public final View updateVBg2;

  @NonNull
  public final View updateVBg3;

  @NonNull
  public final View updateVBg4;

  @NonNull
  public final View updateVContent;

  private UpdateDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView updateBtn,
      @NonNull TextView updateBtnLater, @NonNull TextView updateTvContent, @NonNull View updateVBg1,
      @NonNull View updateVBg2, @NonNull View updateVBg3, @NonNull View updateVBg4,
      @NonNull View updateVContent) {
    this.rootView = rootView;
    this.updateBtn = updateBtn;
    this.updateBtnLater = updateBtnLater;
    this.updateTvContent = updateTvContent;
    this.updateVBg1 = updateVBg1;
    this.updateVBg2 = updateVBg2;
    this.updateVBg3 = updateVBg3;
    this.updateVBg4 = updateVBg4;
    this.updateVContent = updateVContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Each id is stored in id before its lookup. When findChildViewById returns null, the break out
   * of the missingId block leaves id set to the view that was not found, and the views after it
   * are not looked up. A lookup that finds a view of the wrong type, such as a non-TextView under
   * update_btn, fails with ClassCastException at its assignment instead.
   */
  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = UpdateIds.update_btn;
      TextView updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }
      id = UpdateIds.update_btn_later;
      TextView updateBtnLater = ViewBindings.findChildViewById(rootView, id);
      if (updateBtnLater == null) {
        break missingId;
      }
      id = UpdateIds.update_tv_content;
      TextView updateTvContent = ViewBindings.findChildViewById(rootView, id);
      if (updateTvContent == null) {
        break missingId;
      }
      id = UpdateIds.update_v_bg1;
      View updateVBg1 = ViewBindings.findChildViewById(rootView, id);
      if (updateVBg1 == null) {
        break missingId;
      }
      id = UpdateIds.update_v_bg2;
      View updateVBg2 = ViewBindings.findChildViewById(rootView, id);
      if (updateVBg2 == null) {
        break missingId;
      }
      id = UpdateIds.update_v_bg3;
      View updateVBg3 = ViewBindings.findChildViewById(rootView, id);
      if (updateVBg3 == null) {
        break missingId;
      }
      id = UpdateIds.update_v_bg4;
      View updateVBg4 = ViewBindings.findChildViewById(rootView, id);
      if (updateVBg4 == null) {
        break missingId;
      }
      id = UpdateIds.update_v_content;
      View updateVContent = ViewBindings.findChildViewById(rootView, id);
      if (updateVContent == null) {
        break missingId;
      }
      // The cast needs the dialog layout's root to be a FrameLayout. Any other root type fails
      // here with ClassCastException even when all eight children exist.
      return new UpdateDialogBinding((FrameLayout) rootView, updateBtn, updateBtnLater,
          updateTvContent, updateVBg1, updateVBg2, updateVBg3, updateVBg4, updateVContent);
    }
    // The numeric id is turned into its resource name, so the exception message says which view is
    // absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
