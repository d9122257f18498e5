/*
 * Finds the search history page's top area, list and bottom area by id and hands them to
 * SearchHistoryBinding's constructor. It binds no variables or observables. mDirtyFlags only says
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.inohome.common.R;

public class CommonFraSearchHistoryBindingImpl extends SearchHistoryBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /** Maps each view id to its slot in the bindings array; slot 0 is the root, which is not listed. */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.topLayout, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.bottomLayout, 3);
  }

  public long mDirtyFlags = -1L;

  public CommonFraSearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are four slots: the root at 0 and the three ids at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public CommonFraSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views are passed in reverse slot order: bottomLayout is bindings[3], recyclerView is
    // bindings[2] and topLayout is bindings[1]. Renumbering sViewsWithIds means changing these
    // casts too.
    super(bindingComponent, root, 0, (LinearLayout) bindings[3], (RecyclerView) bindings[2],
        (LinearLayout) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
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
    // Returns true for any id without storing the value.
    return true;
  }

  /**
   * Returning false means no field change ever marks this binding for a rebind.
   */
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
