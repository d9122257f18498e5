/*
 * Binds a FrameLayout-rooted layout holding a filter list, a two-button bar, a toolbar and a
 * nested loading block. bind checks each required child in turn and stops at the first absent ID
 * with a NullPointerException that names it. It then wraps the loading view in its own
 * LoadingTextBinding, so that block's inner views are reached through the loading field rather
 * than directly.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;

import com.welvodor.inohome.base.widget.HouseToolbar;
import com.welvodor.inohome.base.widget.button.HouseTwoButton;
import com.welvodor.inohome.base.widget.recyclerview.MoreFilterView;

@SuppressWarnings("unused")
public final class FilterToolbarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MoreFilterView filterView;

  @NonNull
  public final HouseTwoButton specialButton;

  @NonNull
  public final HouseToolbar toolbar;

  /**
   * Nested binding whose root is the view found under ViewIds.v_loading, not this layout's root.
   */
  @NonNull
  public final LoadingTextBinding loading;

  public FilterToolbarBinding(@NonNull FrameLayout rootView, @NonNull MoreFilterView filterView,
      @NonNull HouseTwoButton specialButton, @NonNull HouseToolbar toolbar,
      @NonNull LoadingTextBinding loading) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.specialButton = specialButton;
    this.toolbar = toolbar;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterToolbarBinding bind(@NonNull View rootView) {
    View v = rootView;

    MoreFilterView filterView = ViewBindings.findChildViewById(v, ViewIds.base_rv_filter_more);
    if (filterView == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.base_rv_filter_more));
    }

    HouseTwoButton specialButton = ViewBindings.findChildViewById(v, ViewIds.base_special_btn);
    if (specialButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.base_special_btn));
    }

    HouseToolbar toolbar = ViewBindings.findChildViewById(v, ViewIds.base_toolbar);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.base_toolbar));
    }

    // The loading block is first found as a plain View and null-checked here. Only then is it
    // handed to LoadingTextBinding.bind, which binds its children against that view.
    View v_loading = ViewBindings.findChildViewById(v, ViewIds.v_loading);
    if (v_loading == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.v_loading));
    }
    LoadingTextBinding loading = LoadingTextBinding.bind(v_loading);

    // The cast runs after every lookup, so a root that is not a FrameLayout fails here with a
    // ClassCastException even when all children exist.
    FrameLayout castView = (FrameLayout) rootView;

    return new FilterToolbarBinding(castView, filterView, specialButton, toolbar, loading);
  }
}
