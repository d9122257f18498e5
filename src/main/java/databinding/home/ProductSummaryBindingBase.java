/*
 * Exposes the product summary row and its two count text views as non-null fields. The constructor
 * fills them once, after ViewDataBinding receives the binding component, root and observable field
 * count.
 */
package databinding.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProductSummaryBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final TextView productNum;

  @NonNull
  public final TextView tradePlanNum;

  public ProductSummaryBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout productLayout, TextView productNum, TextView tradePlanNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productLayout = productLayout;
    this.productNum = productNum;
    this.tradePlanNum = tradePlanNum;
  }
}
