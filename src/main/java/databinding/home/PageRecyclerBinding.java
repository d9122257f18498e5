/*
 * Binds a paged list layout with a refresh layout, a home recycler view and a status view under a
 * relative layout root. The one-argument path maps the view tree into a four-slot array. The array
 * constructor casts the slots into PageRecyclerBindingBase, passing the recycler at slot 2 before
 * the refresh layout at slot 1. With no variables, dirtyFlags only records whether invalidateAll
 * has run since the last executeBindings.
 */
package databinding.home;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.res.HomeViewId;

import com.welvodor.inohome.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.inohome.base.widget.status.StatusView;
import com.welvodor.inohome.home.ui.widget.HomeRecyclerView;

public class PageRecyclerBinding extends PageRecyclerBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(HomeViewId.refreshLayout, 1);
    sViewsWithIds.put(HomeViewId.recyclerView, 2);
    sViewsWithIds.put(HomeViewId.statusView, 3);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  // dirty flag
  public  long dirtyFlags = -1;
  public PageRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 plus the three mapped ids at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public PageRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (HomeRecyclerView) bindings[2]
        , (PageRefreshLayout) bindings[1]
        , (StatusView) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll and executeBindings write with, so a call
    // during a pending rebind sees either 1 or 0 and never a half-written long.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
