/*
 * Binds a LinearLayout root with two child views found by id, a DetailBannerView and a
 * DetailMeansSeriesView, and passes them to the superclass; it has no variables. The constructor
 * chain maps three slots, casts them, clears the root's tag, stores this binding on the root and
 * calls invalidateAll. executeBindings does no view work and only resets the dirty flag that
 * invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welvodor.inohome.base.widget.image.DetailBannerView;
import com.welvodor.inohome.detail.ui.widget.DetailMeansSeriesView;

/**
 * Binding of detail_view_series_content (the detail mapper's class for that layout).
 */
public class DetailViewSeriesContentBinding extends databinding.DetailSeriesContentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // bannerView goes to slot 1 and meansView to slot 2, which match the indices cast in the array
    // constructor.
    sViewsWithIds.put(com.welvodor.inohome.base.R.id.bannerView, 1);
    sViewsWithIds.put(com.welvodor.inohome.base.R.id.meansView, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public long dirtyFlags = -1;

  public DetailViewSeriesContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public DetailViewSeriesContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (DetailBannerView) bindings[1]
        , (DetailMeansSeriesView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one dirty bit set and schedules a rebind, which in turn only clears the flag.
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
    // Nothing is stored; any variable id gets true back.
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
