/*
 * Holds the views of a search result layout with two sections, each with a container, a keyword
 * label, a list and a more link. Around them are a refresh layout, a scroll view, a content
 * container and a status view. A generated subclass locates these views and passes them in through
 * the constructor; every field is final, so the references are fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welvodor.inohome.base.widget.status.StatusView;

/**
 * Views of the search result tab "all" (common_fra_search_result_all): the product and document sections, each with its keyword, rows and more link.
 */
public abstract class FragmentSearchResultAllBinding extends ViewDataBinding {
  /**
   * Wraps both section containers.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Container of the means section, next to its list rvMeans and its labels tvMeansKeyword and
   * tvMeansMore.
   */
  @NonNull
  public final LinearLayout llMeans;

  /**
   * Container of the product section, paired with rvProduct, tvProductKeyword and tvProductMore.
   */
  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView rvMeans;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvMeansKeyword;

  @NonNull
  public final TextView tvMeansMore;

  @NonNull
  public final TextView tvProductKeyword;

  @NonNull
  public final TextView tvProductMore;

  /**
   * The parameters are in alphabetical order of field name. The subclass must pass each view in
   * this order, or views of the same type, such as the four TextViews, end up in the wrong fields
   * without any error.
   */
  public FragmentSearchResultAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, LinearLayout llMeans, LinearLayout llProduct, SmartRefreshLayout refreshLayout, FrameLayout rootLayout, RecyclerView rvMeans, RecyclerView rvProduct, NestedScrollView scrollLayout, StatusView statusView, TextView tvMeansKeyword, TextView tvMeansMore, TextView tvProductKeyword, TextView tvProductMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.llMeans = llMeans;
    this.llProduct = llProduct;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.rvMeans = rvMeans;
    this.rvProduct = rvProduct;
    this.scrollLayout = scrollLayout;
    this.statusView = statusView;
    this.tvMeansKeyword = tvMeansKeyword;
    this.tvMeansMore = tvMeansMore;
    this.tvProductKeyword = tvProductKeyword;
    this.tvProductMore = tvProductMore;
  }
}
