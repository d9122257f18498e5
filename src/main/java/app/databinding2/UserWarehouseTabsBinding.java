/*
 * Binds a tabbed warehouse screen with a CoordinatorLayout root: an included header, an
 * AppBarLayout, a TabLayout and a ViewPager2. bind first finds the header container and wraps it
 * in a HeaderBinding, then finds the other three. The first absent id ends binding with a
 * NullPointerException carrying its resource name.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.ids.ViewIds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class UserWarehouseTabsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Holds the nested header binding, not the header view itself.
   */
  @NonNull
  public final HeaderBinding layoutHeader;

  @NonNull
  public final AppBarLayout userAppBar;

  @NonNull
  public final TabLayout userTabWarehouse;

  @NonNull
  public final ViewPager2 userVpWarehouse;

  public UserWarehouseTabsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull HeaderBinding layoutHeader, @NonNull AppBarLayout userAppBar,
      @NonNull TabLayout userTabWarehouse, @NonNull ViewPager2 userVpWarehouse) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.userAppBar = userAppBar;
    this.userTabWarehouse = userTabWarehouse;
    this.userVpWarehouse = userVpWarehouse;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserWarehouseTabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Runs before the app bar, tab and pager lookups, so anything HeaderBinding.bind throws
      // surfaces ahead of a missing-id error for those three.
      HeaderBinding binding_layoutHeader = HeaderBinding.bind(layoutHeader);

      id = ViewIds.user_app_bar;
      AppBarLayout userAppBar = ViewBindings.findChildViewById(rootView, id);
      if (userAppBar == null) {
        break missingId;
      }
      id = ViewIds.user_tab_warehouse;
      TabLayout userTabWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (userTabWarehouse == null) {
        break missingId;
      }
      id = ViewIds.user_vp_warehouse;
      ViewPager2 userVpWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (userVpWarehouse == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; another class throws ClassCastException here, after
      // all four lookups succeeded.
      return new UserWarehouseTabsBinding((CoordinatorLayout) rootView, binding_layoutHeader,
          userAppBar, userTabWarehouse, userVpWarehouse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
