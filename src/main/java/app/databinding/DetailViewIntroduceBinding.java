/*
 * Ties detail_view_introduce's root to a binding with no view fields: mapBindings is given one
 * slot and no id map, the constructor uses none of its result, and the dirty-flag methods only
 * record whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of detail_view_introduce (the detail mapper's class for that layout). The layout has no
 * views that the code reads, so the binding holds only its root.
 */
public class DetailViewIntroduceBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Null map: no view in the layout is looked up by id.
    sViewsWithIds = null;
  }

  public long dirtyFlags = -1;

  public DetailViewIntroduceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot holds only the root; the array is passed on but never read.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public DetailViewIntroduceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    setRootTag(root);
    // Sets dirtyFlags to 1 and requests a rebind, whose executeBindings only clears the flag
    // again.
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
    // Returns false, so no field change triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
