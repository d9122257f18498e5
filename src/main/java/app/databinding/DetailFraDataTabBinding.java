/*
 * Binds detail_fra_data_tab's views to DetailDataBinding's fields: the static id map tells
 * mapBindings which slot each view fills, the constructor casts the slots into the superclass, and
 * the dirty-flag methods only record whether a rebind is pending, as there are no expressions to
 * run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welvodor.inohome.base.widget.status.StatusView;

/**
 * Binding of detail_fra_data_tab (the detail mapper's class for that layout).
 */
public class DetailFraDataTabBinding extends app.databinding.DetailDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to a slot of the bindings array; slots 1 to 10 follow the superclass
    // constructor's argument order, and slot 0 holds the root, read below as mboundView0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.welvodor.inohome.base.R.id.contentLayout, 1);
    sViewsWithIds.put(com.welvodor.inohome.base.R.id.ivSelectAll, 2);
    sViewsWithIds.put(com.welvodor.inohome.base.R.id.recyclerView, 3);
    sViewsWithIds.put(com.welvodor.inohome.base.R.id.rlBottom, 4);
    sViewsWithIds.put(com.welvodor.inohome.base.R.id.statusView, 5);
    sViewsWithIds.put(com.welvodor.inohome.base.R.id.tvCancel, 6);
    sViewsWithIds.put(com.welvodor.inohome.base.R.id.tvDownload, 7);
    sViewsWithIds.put(com.welvodor.inohome.base.R.id.tvEditTip, 8);
    sViewsWithIds.put(com.welvodor.inohome.base.R.id.tvFeedback, 9);
    sViewsWithIds.put(com.welvodor.inohome.base.R.id.tvSelectAll, 10);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  public long dirtyFlags = -1;

  public DetailFraDataTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 11 covers slot 0 plus the ten mapped ids; it must exceed the highest slot in the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public DetailFraDataTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[3]
        , (RelativeLayout) bindings[4]
        , (StatusView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's tag, then setRootTag links this binding to the root so it can be found
    // from the view.
    this.mboundView0.setTag(null);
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
    // Accepts every variable id without storing anything, since the binding has no variable
    // fields.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing to evaluate, so binding only clears the flag; the lock keeps this write and
    // invalidateAll's from interleaving.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
