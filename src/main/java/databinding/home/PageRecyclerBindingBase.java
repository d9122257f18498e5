/*
 * Keeps typed, non-null references to a list page's recycler view, its refresh wrapper and its
 * status view, so code using the binding can reach them directly. The constructor forwards the
 * component, root and observable field count to ViewDataBinding, then stores the three views in
 * the order a subclass passes them.
 */
package databinding.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.inohome.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.inohome.base.widget.status.StatusView;
import com.welvodor.inohome.home.ui.widget.HomeRecyclerView;

public abstract class PageRecyclerBindingBase extends ViewDataBinding {
  @NonNull
  public final HomeRecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final StatusView statusView;

  public PageRecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      HomeRecyclerView recyclerView, PageRefreshLayout refreshLayout, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
  }
}
