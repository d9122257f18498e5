/*
 * Binds the paged search result layout's FrameLayout root and six views found by id, passing them
 * to the abstract binding it extends; there are no variables. The two-argument constructor builds
 * a seven-slot array. The array constructor casts the slots into the superclass's parameter order,
 * then clears the root's tag, registers this binding on the root and marks it dirty. Only the
 * dirty flag changes afterwards, under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welvodor.inohome.base.widget.status.StatusView;
import com.welvodor.inohome.common.R;

/** The binding of common_fra_search_result_product, as the data binding compiler generates it: its views by id, no variables. */
public class FragmentSearchResultProductBindingImpl extends databinding.FragmentSearchResultProductBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots follow alphabetical id order, 1 to 6, and slot 0 is the root.
    sViewsWithIds.put(R.id.ll_keyword, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.rv_list, 3);
    sViewsWithIds.put(R.id.status_view, 4);
    sViewsWithIds.put(R.id.tv_keyword, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
  }

  public long mDirtyFlags = -1L;

  public FragmentSearchResultProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root and six ids; mapBindings fills them by walking the view tree once.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public FragmentSearchResultProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root in bindings[0] goes third because rootLayout is the third superclass parameter;
    // tvTitle is slot 6 and goes last.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (SmartRefreshLayout) bindings[2], (FrameLayout) bindings[0], (RecyclerView) bindings[3], (StatusView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
    // Clearing the tag removes the marker the view carried from inflation, and setRootTag then
    // puts this binding on the root.
    this.rootLayout.setTag(null);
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
        // Reads the flag under the same lock that invalidateAll and executeBindings write it with.
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count of 0 means no observable is ever registered, so there is nothing to
    // react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
