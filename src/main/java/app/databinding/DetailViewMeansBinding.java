/*
 * The layout's root is itself the list: mapBindings returns it in slot 0, the constructor hands it
 * to the superclass as recyclerView, and the dirty-flag methods track a rebind with nothing to
 * evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of detail_view_means (the detail mapper's class for that layout): its root is the list
 * of the product's means.
 */
public class DetailViewMeansBinding extends databinding.DetailMeansBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // No id map is needed because the one view is the root, which mapBindings places in slot 0
    // itself.
    sViewsWithIds = null;
  }

  public long dirtyFlags = -1;

  public DetailViewMeansBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, for the root list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public DetailViewMeansBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
        );
    // Clears the tag on the list, which is also the root, before setRootTag attaches this binding
    // to it.
    this.recyclerView.setTag(null);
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
    // Returns false since no observable field is tracked, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
