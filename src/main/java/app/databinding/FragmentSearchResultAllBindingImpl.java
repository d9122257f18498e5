/*
 * Binds the search-all layout's FrameLayout root and its twelve views found by id to the final
 * fields of FragmentSearchResultAllBinding. It has no variables or expressions. The two-argument
 * constructor builds a 13-slot array from the tree, and the array constructor casts each slot into
 * the superclass's alphabetical parameter order. It then clears the root's tag, stores this
 * binding on the root and requests a rebind. mDirtyFlags is shared by the lifecycle methods under
 * this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welvodor.inohome.base.widget.status.StatusView;
import com.welvodor.inohome.common.R;

/** The binding of common_fra_search_result_all, as the data binding compiler generates it: its views by id, no variables. */
public class FragmentSearchResultAllBindingImpl extends FragmentSearchResultAllBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids are numbered 1 to 12 in alphabetical order, which makes slot n the n-th superclass
    // parameter after rootLayout; rootLayout takes slot 0.
    sViewsWithIds.put(R.id.content_layout, 1);
    sViewsWithIds.put(R.id.ll_means, 2);
    sViewsWithIds.put(R.id.ll_product, 3);
    sViewsWithIds.put(R.id.refresh_layout, 4);
    sViewsWithIds.put(R.id.rv_means, 5);
    sViewsWithIds.put(R.id.rv_product, 6);
    sViewsWithIds.put(R.id.scroll_layout, 7);
    sViewsWithIds.put(R.id.status_view, 8);
    sViewsWithIds.put(R.id.tv_means_keyword, 9);
    sViewsWithIds.put(R.id.tv_means_more, 10);
    sViewsWithIds.put(R.id.tv_product_keyword, 11);
    sViewsWithIds.put(R.id.tv_product_more, 12);
  }

  /**
   * Starts with every bit set; invalidateAll in the constructor replaces this with 1.
   */
  public long mDirtyFlags = -1L;

  public FragmentSearchResultAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the root plus the twelve mapped ids; an id missing from the inflated tree leaves its
    // slot null, and the @NonNull field would receive that null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public FragmentSearchResultAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is the fifth argument because rootLayout sorts fifth among the superclass
    // parameters; for example rvMeans is slot 5 and arrives sixth.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (SmartRefreshLayout) bindings[4], (FrameLayout) bindings[0], (RecyclerView) bindings[5], (RecyclerView) bindings[6], (NestedScrollView) bindings[7], (StatusView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12]);
    // rootLayout and root are the same view here.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag, since there are no variables to track.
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
    // No variables exist; any id is reported as accepted.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, a rebind only clears the pending flag.
        mDirtyFlags = 0;
    }
  }
}
