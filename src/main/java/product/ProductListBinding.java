/*
 * Binds a product list screen under a LinearLayout root: a paging refresh layout, a RecyclerView
 * and a toolbar. bind finds the three children in order and throws, naming the first missing id.
 * The root cast is done only when the binding is created.
 */
package product;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.inohome.base.widget.HouseToolbar;
import com.welvodor.inohome.base.widget.recyclerview.PageRefreshLayout;

import app.resource.ViewIds;

public final class ProductListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HouseToolbar toolbar;

  public ProductListBinding(@NonNull LinearLayout rootView,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull HouseToolbar toolbar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup order is refresh layout, list, toolbar. With a root that has no children, or one
   * that is not a ViewGroup, the error names the refresh layout id.
   */
  @NonNull
  public static ProductListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The refresh field is filled from this id. The id and the field type must agree, or the
      // assignment from the generic lookup can fail with a ClassCastException.
      id = ViewIds.product_srl;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All three views were found. The root must be a LinearLayout, or this cast throws.
      return new ProductListBinding((LinearLayout) rootView, refreshLayout, recyclerView, toolbar);
    }
    // Only a missing child leads here, with id holding that child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
