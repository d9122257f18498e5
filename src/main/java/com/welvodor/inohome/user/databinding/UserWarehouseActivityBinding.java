/*
 * Gives typed access to the warehouse list screen: a HouseToolbar, a PageRefreshLayout and a
 * RecyclerView of warehouses. bind resolves them in that order, stops at the first absent view
 * with a NullPointerException naming its id, and otherwise wraps them with the LinearLayout root.
 */
package com.welvodor.inohome.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvodor.inohome.base.widget.HouseToolbar;
import com.welvodor.inohome.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.inohome.user.R;

/**
 * Views of the warehouse list (user_warehouse_activity).
 */
public final class UserWarehouseActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same toolbar id is used by the follows list layout, so each layout's toolbar is found
   * under its own root.
   */
  @NonNull
  public final HouseToolbar toolbar;

  @NonNull
  public final PageRefreshLayout userSrlWarehouse;

  @NonNull
  public final RecyclerView userRvWarehouse;

  private UserWarehouseActivityBinding(@NonNull LinearLayout rootView, @NonNull HouseToolbar toolbar,
      @NonNull PageRefreshLayout userSrlWarehouse, @NonNull RecyclerView userRvWarehouse) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.userSrlWarehouse = userSrlWarehouse;
    this.userRvWarehouse = userRvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserWarehouseActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the throw, keeping the failed id in id.
    missingId: {
      id = R.id.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.user_srl_warehouse;
      // The typed assignment casts to PageRefreshLayout, so a view of another class here throws
      // ClassCastException.
      PageRefreshLayout userSrlWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (userSrlWarehouse == null) {
        break missingId;
      }
      id = R.id.user_rv_warehouse;
      RecyclerView userRvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (userRvWarehouse == null) {
        break missingId;
      }
      // Needs a LinearLayout root, or the cast throws.
      return new UserWarehouseActivityBinding((LinearLayout) rootView, toolbar, userSrlWarehouse, userRvWarehouse);
    }
    // For example, if user_rv_warehouse is absent but the other two are found, the message names
    // user_rv_warehouse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
