/*
 * Fills ParamsBinding's fullscreen toggle, parameter table and status view from detail_fra_params:
 * mapBindings places each mapped id at its slot, the constructor casts slots 1 to 5 into the
 * superclass, and the dirty-flag methods only record a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.table.ParamsTableView;
import com.welvodor.inohome.base.widget.status.StatusView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of detail_fra_params (the detail mapper's class for that layout).
 */
public class DetailFraParamsBinding extends ParamsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // All five ids come from DetailViewId; the values are slots read by the constructor's casts in
    // this order.
    sViewsWithIds.put(app.res2.DetailViewId.ivw_fullscreen, 1);
    sViewsWithIds.put(app.res2.DetailViewId.layout_fullscreen, 2);
    sViewsWithIds.put(app.res2.DetailViewId.table_params, 3);
    sViewsWithIds.put(app.res2.DetailViewId.statusView, 4);
    sViewsWithIds.put(app.res2.DetailViewId.tvw_fullscreen, 5);
  }

  public long dirtyFlags = -1;

  public DetailFraParamsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 plus five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public DetailFraParamsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // table_params' slot is cast to ParamsTableView, so the layout must use that class there or
    // the binding fails when built.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[2]
        , (ParamsTableView) bindings[3]
        , (StatusView) bindings[4]
        , (TextView) bindings[5]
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
    // Accepts any variable id and keeps nothing, as no variable fields exist.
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
