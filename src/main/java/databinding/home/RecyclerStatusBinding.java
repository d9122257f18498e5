/*
 * Binds a list layout with a recycler view, a bottom text view and a status view beneath a
 * relative layout root. Construction maps the views into a four-slot array, casts them into
 * RecyclerStatusBindingBase, tags the root with this binding and marks it dirty. Because the
 * layout binds no data, the overrides only track one dirty bit.
 */
package databinding.home;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.res.HomeViewId;

import com.welvodor.inohome.base.widget.status.StatusView;

public class RecyclerStatusBinding extends RecyclerStatusBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(HomeViewId.recyclerView, 1);
    sViewsWithIds.put(HomeViewId.tvBottom, 2);
    sViewsWithIds.put(HomeViewId.statusView, 3);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  // dirty flag
  public  long dirtyFlags = -1;
  public RecyclerStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public RecyclerStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: recyclerView comes from slot
    // 1, statusView from slot 3 and tvBottom from slot 2.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (StatusView) bindings[3]
        , (TextView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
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
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the dirty bit and writes no view, so hasPendingBindings returns false from here
    // until invalidateAll runs again.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
