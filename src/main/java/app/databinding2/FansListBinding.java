/*
 * Binds a fan list screen made of a toolbar, a RecyclerView and a paging refresh layout under a
 * LinearLayout root. bind checks the three ids in turn, toolbar first, and aborts with a
 * NullPointerException naming the first absent one. The returned holder keeps direct references,
 * so callers skip repeated lookups.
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

public final class FansListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView fansList;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final HouseToolbar toolbar;

  /**
   * The parameter order differs from the field order: toolbar comes second here, so positional
   * calls must follow this signature rather than the field list.
   */
  public FansListBinding(@NonNull LinearLayout rootView, @NonNull HouseToolbar toolbar,
      @NonNull RecyclerView fansList, @NonNull PageRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.fansList = fansList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the other two ids, this one carries no user_ prefix; the lookup still only searches
      // below this root.
      id = ViewIds.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.user_rv_fans;
      RecyclerView fansList = ViewBindings.findChildViewById(rootView, id);
      if (fansList == null) {
        break missingId;
      }

      id = ViewIds.user_srl_fans;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FansListBinding((LinearLayout) rootView, toolbar, fansList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
