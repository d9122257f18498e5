/*
 * Finds the result page's tab strip and pager by id and hands them to SearchResultBinding's
 * constructor. No variables are bound. The binding cycle only sets and clears the pending flag in
 * mDirtyFlags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.welvodor.inohome.common.R;

/** The binding of common_fra_search_result, as the data binding compiler generates it: its views by id, no variables. */
public class CommonFraSearchResultBindingImpl extends SearchResultBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each id to a slot: tab_layout fills slot 1 and view_pager slot 2, matching the casts in
   * the second constructor, and slot 0 is the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
  }

  /**
   * Starts with all bits set. The constructor's invalidateAll narrows it to 1, and executeBindings
   * clears it to 0.
   */
  public long mDirtyFlags = -1L;

  public CommonFraSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are three slots: the root plus the two ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public CommonFraSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
