/*
 * Binds a warehouse tab whose root is itself a paging refresh layout containing a RecyclerView.
 * bind looks up only the list by id; the refresh layout is the root cast, so rootView and
 * refreshLayout end up as the same object.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;

import com.welvodor.inohome.base.widget.recyclerview.PageRefreshLayout;

public final class WarehouseTabBinding implements ViewBinding {
  @NonNull
  public final PageRefreshLayout rootView;

  @NonNull
  public final RecyclerView warehouseTabList;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  public WarehouseTabBinding(@NonNull PageRefreshLayout rootView,
      @NonNull RecyclerView warehouseTabList, @NonNull PageRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.warehouseTabList = warehouseTabList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarehouseTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.user_rv_warehouse_tab;
      RecyclerView warehouseTabList = ViewBindings.findChildViewById(rootView, id);
      if (warehouseTabList == null) {
        break missingId;
      }

      // The root view is itself the refresh layout
      PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;

      // Both the root and refreshLayout arguments are the same cast of rootView; a root that is
      // not a PageRefreshLayout throws a ClassCastException at the earlier cast.
      return new WarehouseTabBinding((PageRefreshLayout) rootView, warehouseTabList, refreshLayout);
    }
    // Only the list lookup can lead here, so the message always names user_rv_warehouse_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
