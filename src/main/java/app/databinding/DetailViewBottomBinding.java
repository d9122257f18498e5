/*
 * Fills DetailBottomBinding's cart, compare and warehouse views from detail_view_bottom: the
 * static map gives each id a slot, the constructor casts slots 1 to 7 into the superclass and
 * keeps slot 0, the root, privately, and the dirty-flag methods only record a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of detail_view_bottom (the detail mapper's class for that layout).
 */
public class DetailViewBottomBinding extends detailbinding.DetailBottomBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Seven ids map to slots 1 to 7 in the superclass argument order; only contrastButton and
    // shoppingCartButton are RelativeLayouts, the rest TextViews.
    sViewsWithIds.put(com.welvodor.inohome.base.R.id.addCartButton, 1);
    sViewsWithIds.put(com.welvodor.inohome.base.R.id.contrastButton, 2);
    sViewsWithIds.put(com.welvodor.inohome.base.R.id.contrastNumView, 3);
    sViewsWithIds.put(com.welvodor.inohome.base.R.id.contrastView, 4);
    sViewsWithIds.put(com.welvodor.inohome.base.R.id.shoppingCartButton, 5);
    sViewsWithIds.put(com.welvodor.inohome.base.R.id.shoppingCartNumView, 6);
    sViewsWithIds.put(com.welvodor.inohome.base.R.id.warehouseButton, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public long dirtyFlags = -1;

  public DetailViewBottomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0 plus the seven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public DetailViewBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3 and 4 are both TextViews, so swapping their ids in the map would compile yet bind
    // contrastNumView to contrastView.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (RelativeLayout) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root LinearLayout's tag before setRootTag links this binding to it.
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
    // Returns true for every id though nothing is stored.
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
