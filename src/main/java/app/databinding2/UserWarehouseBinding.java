/*
 * Binds a warehouse list screen under a LinearLayout root. bind resolves the RecyclerView, its
 * PageRefreshLayout and the HouseToolbar by id and returns a holder of all three. Otherwise it
 * throws a NullPointerException naming the first id it could not resolve.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;
import com.welvodor.inohome.base.widget.HouseToolbar;
import com.welvodor.inohome.base.widget.recyclerview.PageRefreshLayout;

public final class UserWarehouseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final HouseToolbar toolbar;

  public UserWarehouseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull PageRefreshLayout refreshLayout,
      @NonNull HouseToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserWarehouseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run list, then refresh layout, then toolbar; this order decides which id the error
      // reports when several are missing.
      id = ViewIds.user_rv_warehouse;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = ViewIds.user_srl_warehouse;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = ViewIds.user_toolbar;
      // Uses the same ViewIds.user_toolbar constant as the batch-management binding, so both
      // layouts must give their toolbar that one id.
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new UserWarehouseBinding((LinearLayout) rootView, recyclerView, refreshLayout, toolbar);
    }
    // Only reached through a break, with id still holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
