/*
 * Binds a layout made of a single view, its root, which the array constructor casts to
 * RecyclerView and hands to the superclass. No ids are mapped, so the array has one slot. The
 * constructor clears that view's tag, records this binding on the root and marks itself dirty; the
 * lifecycle methods only set, test and clear that flag under this object's lock.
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
 * Binding of detail_view_support_product (the detail mapper's class for that layout): its root is
 * the row of supporting products.
 */
public class DetailViewSupportProductBinding extends detailbinding.DetailViewSupportProductBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // null means no ids are looked up and only the root is collected.
    sViewsWithIds = null;
  }

  public long dirtyFlags = -1;

  public DetailViewSupportProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public DetailViewSupportProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root in slot 0 must be a RecyclerView, otherwise this cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
        );
    // recyclerView is the superclass's field.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
