/*
 * Binds the product summary layout: a relative layout root holding a product row and two count
 * text views. The view constructor maps ids into a four-slot array, and the array constructor
 * casts slots 1 to 3, in id order, into ProductSummaryBindingBase. The layout has no variables, so
 * setVariable and onFieldChange change nothing and a rebind only clears dirtyFlags.
 */
package databinding.home;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.res.HomeViewId;

public class ProductSummaryBinding extends ProductSummaryBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers here must match the indexes read in the array constructor: tvw_product_num at 2
   * becomes productNum and tvw_trade_plan_num at 3 becomes tradePlanNum.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(HomeViewId.llt_product, 1);
    sViewsWithIds.put(HomeViewId.tvw_product_num, 2);
    sViewsWithIds.put(HomeViewId.tvw_trade_plan_num, 3);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  // dirty flag
  public  long dirtyFlags = -1;
  public ProductSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ProductSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Marks the binding dirty and asks the framework to schedule executeBindings; the constructor
   * calls this so one binding pass runs on the first frame.
   */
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
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
