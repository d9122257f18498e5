/*
 * Holds the ten views of the add-product layout as final public fields for data binding: three
 * recycler views, the refresh layout around the product list, and the text, image and
 * linear-layout views of the filter bar. The class is abstract. A subclass finds each view in the
 * inflated root and passes them all in one constructor call, which hands the binding component,
 * root and observable-field count to ViewDataBinding before the fields are set.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.inohome.base.widget.recyclerview.PageRefreshLayout;

/**
 * Views of the add-product page (pk_add_product_fragment): the secondary classifies, the filter
 * groups, the filter bar (result count, reset, more filters) and the series list in its refresh
 * layout.
 */
public abstract class PkAddProductFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivwMoreFilter;

  @NonNull
  public final LinearLayout lltReset;

  @NonNull
  public final LinearLayout lltScreen;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvSecondaryClassify;

  @NonNull
  public final RecyclerView rvSelectionFilter;

  @NonNull
  public final TextView tvwReset;

  @NonNull
  public final TextView tvwResultCount;

  @NonNull
  public final TextView tvwScreen;

  /**
   * The parameters come in alphabetical order of their field names, and a subclass must cast its
   * binding slots in that same order. Swapping two views of the same type would still compile but
   * would bind the wrong view.
   */
  public PkAddProductFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivwMoreFilter, LinearLayout lltReset, LinearLayout lltScreen,
      PageRefreshLayout refreshLayout, RecyclerView rvProduct, RecyclerView rvSecondaryClassify,
      RecyclerView rvSelectionFilter, TextView tvwReset, TextView tvwResultCount, TextView tvwScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivwMoreFilter = ivwMoreFilter;
    this.lltReset = lltReset;
    this.lltScreen = lltScreen;
    this.refreshLayout = refreshLayout;
    this.rvProduct = rvProduct;
    this.rvSecondaryClassify = rvSecondaryClassify;
    this.rvSelectionFilter = rvSelectionFilter;
    this.tvwReset = tvwReset;
    this.tvwResultCount = tvwResultCount;
    this.tvwScreen = tvwScreen;
  }
}
