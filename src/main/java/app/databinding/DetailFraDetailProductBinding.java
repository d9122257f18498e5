/*
 * Fills DetailSeriesBinding's five views from detail_fra_detail_product: the static map gives each
 * id its slot, the constructor casts slots 1 to 5 into the superclass, and the dirty-flag methods
 * only record a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welvodor.inohome.base.widget.status.StatusView;
import com.welvodor.inohome.base.widget.title.DetailTopView;
import com.welvodor.inohome.detail.ui.widget.DetailBottomView;

/**
 * Binding of detail_fra_detail_product (the detail mapper's class for that layout).
 */
public class DetailFraDetailProductBinding extends DetailSeriesBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The map mixes ids from the base module's R and from DetailViewId; each value is the slot the
    // constructor casts, so an id, its slot and its cast must change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.welvodor.inohome.base.R.id.bottom_view, 1);
    sViewsWithIds.put(app.res2.DetailViewId.recyclerView, 2);
    sViewsWithIds.put(app.res2.DetailViewId.refreshLayout, 3);
    sViewsWithIds.put(app.res2.DetailViewId.statusView, 4);
    sViewsWithIds.put(com.welvodor.inohome.base.R.id.top_view, 5);
  }

  public long dirtyFlags = -1;

  public DetailFraDetailProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: slot 0 for the root and 1 to 5 for the mapped views; unlike
    // DetailFraDataTabBinding, the root is not kept in a field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public DetailFraDetailProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (DetailBottomView) bindings[1]
        , (RecyclerView) bindings[2]
        , (SmartRefreshLayout) bindings[3]
        , (StatusView) bindings[4]
        , (DetailTopView) bindings[5]
        );
    setRootTag(root);
    // Called after every field is set, so the requested rebind sees a complete binding;
    // hasPendingBindings stays true until executeBindings clears the flag.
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
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
