/*
 * Binds a title bar, a close icon and a list under a LinearLayout root. bind takes a view that is
 * already inflated and looks the three children up by id before wrapping them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;

public final class TitleRecyclerBinding2 implements ViewBinding {
  @NonNull public final LinearLayout mboundView0;

  @NonNull public final ImageView ivClose;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final RelativeLayout rlvTitle;

  public TitleRecyclerBinding2(
      @NonNull LinearLayout mboundView0,
      @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlvTitle) {
    this.mboundView0 = mboundView0;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.rlvTitle = rlvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // getRoot is narrowed to LinearLayout, so callers get the root's type without a cast.
    return mboundView0;
  }

  @NonNull
  public static TitleRecyclerBinding2 bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order close icon, list, title bar. A null result breaks out to the throw,
    // with id naming the view that was absent.
    missingId: {
      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.rlv_title;
      RelativeLayout rlvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlvTitle == null) {
        break missingId;
      }

      // The cast runs only after all three children are found. A root that is not a LinearLayout
      // then throws ClassCastException instead of the missing-view message.
      return new TitleRecyclerBinding2((LinearLayout) rootView, ivClose, recyclerView, rlvTitle);
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

}
