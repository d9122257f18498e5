/*
 * Abstract data-binding base for the share dialog layout. It keeps one final reference per view
 * with an id, set once by the constructor from views its subclass has located, and declares no
 * binding variables.
 */
package com.welvodor.inohome.external.share.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of share_dialog_share: the share sheet's content, its grid of targets, the cancel button
 * and the loading overlay.
 */
public abstract class ShareDialogShareBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fltLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rltContent;

  @NonNull
  public final TextView tvwCancel;

  @NonNull
  public final FrameLayout flQrCodeResult;

  @NonNull
  public final TextView tvwQrCodeResult;

  @NonNull
  public final ImageView ivSharePic;

  /**
   * Argument order matters, because the implementation passes views by their slot in its bindings
   * array. Swapping the two FrameLayouts or the two TextViews would still compile but bind the
   * wrong views.
   */
  public ShareDialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fltLoading, RecyclerView recyclerView, RelativeLayout rltContent, TextView tvwCancel,
      FrameLayout flQrCodeResult, TextView tvwQrCodeResult, ImageView ivSharePic) {
    // _localFieldCount is the number of observable fields the subclass watches; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fltLoading = fltLoading;
    this.recyclerView = recyclerView;
    this.rltContent = rltContent;
    this.tvwCancel = tvwCancel;
    this.flQrCodeResult = flQrCodeResult;
    this.tvwQrCodeResult = tvwQrCodeResult;
    this.ivSharePic = ivSharePic;
  }
}
