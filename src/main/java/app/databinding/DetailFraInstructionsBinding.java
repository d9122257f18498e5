/*
 * Fills InstructionsBinding's tab list, status view and pager from detail_fra_instructions:
 * mapBindings puts each mapped id at its slot, the constructor casts slots 1 to 3, and
 * invalidateAll, hasPendingBindings and executeBindings only toggle dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.welvodor.inohome.base.widget.status.StatusView;

/**
 * Binding of detail_fra_instructions (the detail mapper's class for that layout): the row of
 * instruction tabs above their pager, and the page's status view.
 */
public class DetailFraInstructionsBinding extends InstructionsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // rv_tab comes from the app's R while the other two ids come from DetailViewId; a mapped id
    // absent from the layout leaves its slot null.
    sViewsWithIds.put(com.welvodor.inohome.R.id.rv_tab, 1);
    sViewsWithIds.put(app.res2.DetailViewId.statusView, 2);
    sViewsWithIds.put(app.res2.DetailViewId.viewPager, 3);
  }

  /**
   * Starts at -1, any nonzero value, so hasPendingBindings reports true until executeBindings
   * first runs.
   */
  public long dirtyFlags = -1;

  public DetailFraInstructionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 and the three mapped views after it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public DetailFraInstructionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (StatusView) bindings[2]
        , (ViewPager2) bindings[3]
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
