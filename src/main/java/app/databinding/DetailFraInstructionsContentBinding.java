/*
 * Fills InstructionsContentBinding's refresh layout, two lists and status view from
 * detail_fra_instructions_content: the static map sets each view's slot, the constructor casts
 * slots 1 to 4, and the dirty-flag methods only note a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welvodor.inohome.base.widget.recyclerview.ScrollToItemRecyclerView;
import com.welvodor.inohome.base.widget.status.StatusView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of detail_fra_instructions_content (the detail mapper's class for that layout).
 */
public class DetailFraInstructionsContentBinding extends InstructionsContentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 follow the superclass argument order: refresh layout, classification list, file
    // list, status view.
    sViewsWithIds.put(app.res2.DetailViewId.refreshLayout, 1);
    sViewsWithIds.put(com.welvodor.inohome.R.id.rvClassification, 2);
    sViewsWithIds.put(com.welvodor.inohome.R.id.rvFile, 3);
    sViewsWithIds.put(app.res2.DetailViewId.statusView, 4);
  }

  public long dirtyFlags = -1;

  public DetailFraInstructionsContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public DetailFraInstructionsContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // rvFile's slot is cast to ScrollToItemRecyclerView, so the layout must use that class for it,
    // or building the binding throws.
    super(bindingComponent, root, 0
        , (SmartRefreshLayout) bindings[1]
        , (RecyclerView) bindings[2]
        , (ScrollToItemRecyclerView) bindings[3]
        , (StatusView) bindings[4]
        );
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
    // Returns false because no observable field is tracked, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
