/*
 * Connects the add-product layout to its abstract binding without any variables or expressions.
 * The public two-argument constructor has ViewDataBinding.mapBindings collect the root and ten ids
 * into an eleven-slot array. The three-argument constructor then casts slots 1 to 10 into the
 * parent's fields, clears the root's tag, records itself on the root and marks itself dirty.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.inohome.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.inohome.pk.R;

public class PkAddProductFragmentBindingImpl extends PkAddProductFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /** Maps each view id to its slot in the bindings array; slot 0 is the root, which is not listed. */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivw_more_filter, 1);
    sViewsWithIds.put(R.id.llt_reset, 2);
    sViewsWithIds.put(R.id.llt_screen, 3);
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.rv_product, 5);
    sViewsWithIds.put(R.id.rv_secondary_classify, 6);
    sViewsWithIds.put(R.id.rv_selection_filter, 7);
    sViewsWithIds.put(R.id.tvw_reset, 8);
    sViewsWithIds.put(R.id.tvw_result_count, 9);
    sViewsWithIds.put(R.id.tvw_screen, 10);
  }

  public long mDirtyFlags = -1L;

  public PkAddProductFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 11 is one root slot plus the ten ids listed in sViewsWithIds, so it has to grow
    // along with that map.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public PkAddProductFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the type of the view behind that slot's id; a mismatch throws
    // ClassCastException here, during construction.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2],
        (LinearLayout) bindings[3], (PageRefreshLayout) bindings[4], (RecyclerView) bindings[5],
        (RecyclerView) bindings[6], (RecyclerView) bindings[7], (TextView) bindings[8],
        (TextView) bindings[9], (TextView) bindings[10]);
    ((View) bindings[0]).setTag(null);
    // Storing this binding as the root's tag lets data binding find it later from the view alone.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    // requestRebind schedules executeBindings to run later rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and keeps nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound here; clearing the flags makes hasPendingBindings return false afterwards.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
