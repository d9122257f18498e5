/*
 * Holds the address list's views as typed fields. bind searches the root's children for five ids
 * in order, and the first one it does not find makes it throw a NullPointerException naming that
 * id's resource. When all five are found, it builds the holder with the root cast to LinearLayout;
 * getRoot returns that same view.
 */
package com.welvodor.inohome.address.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvodor.inohome.address.R;
import com.welvodor.inohome.base.widget.multistate.FrameStateLayout;
import com.welvodor.inohome.base.widget.recyclerview.PageRefreshLayout;

/**
 * Views of the address list (activity_address_list).
 */
public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final FrameStateLayout stateLayout;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View, so callers can set listeners and visibility on it but get no
   * layout-specific methods without a cast.
   */
  @NonNull
  public final View llAdd;

  private ActivityAddressListBinding(@NonNull LinearLayout rootView, @NonNull View statusBarView, @NonNull FrameStateLayout stateLayout, @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull View llAdd) {
    this.rootView = rootView;
    this.statusBarView = statusBarView;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.llAdd = llAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // Keeps the last id searched for, so the throw after the block can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }
      id = R.id.stateLayout;
      FrameStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }
      id = R.id.refreshLayout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.ll_add;
      View llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }
      // Reached only when all five lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityAddressListBinding((LinearLayout) rootView, statusBarView, stateLayout, refreshLayout, recyclerView, llAdd);
    }
    // The message uses the resource name of the missing id, for example the entry name of ll_add
    // when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
