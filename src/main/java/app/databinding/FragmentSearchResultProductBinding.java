/*
 * Holds the views of a paged search result layout: a keyword row with its label, a title label, a
 * list inside a SmartRefreshLayout, a status view and the FrameLayout root. A generated subclass
 * passes the views in once through the constructor, and each field is final.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welvodor.inohome.base.widget.status.StatusView;

/**
 * Views of a paged search result tab (common_fra_search_result_product): the title row, the keyword row, the list in its refresh layout and the status view.
 */
public abstract class FragmentSearchResultProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llKeyword;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical field order; a subclass that swaps tvKeyword and tvTitle would
   * compile and bind the wrong labels.
   */
  public FragmentSearchResultProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llKeyword, SmartRefreshLayout refreshLayout, FrameLayout rootLayout, RecyclerView rvList, StatusView statusView, TextView tvKeyword, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the reference; the views belong to the inflated layout, not to this
    // binding.
    this.llKeyword = llKeyword;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.rvList = rvList;
    this.statusView = statusView;
    this.tvKeyword = tvKeyword;
    this.tvTitle = tvTitle;
  }
}
