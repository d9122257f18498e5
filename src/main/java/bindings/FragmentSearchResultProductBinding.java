/*
 * Gives four views of the search result product layout the names the favourite's result tab reads.
 * It sits on top of the data-binding class, which already holds them. Three of the four are the
 * constructor's own view arguments under new names, and the fourth is looked up in the root by id.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welvodor.inohome.base.widget.status.StatusView;
import com.welvodor.inohome.common.R;

/**
 * The views of common_fra_search_result_product as the favourite's result tab reads them: the title
 * row (emptyLayout), the keyword row (resultContainer) with its text (tvResultCount) and the list (recyclerView).
 */
public abstract class FragmentSearchResultProductBinding extends app.databinding.FragmentSearchResultProductBinding {
  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final TextView tvResultCount;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentSearchResultProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llKeyword, SmartRefreshLayout refreshLayout, FrameLayout rootLayout, RecyclerView rvList,
      StatusView statusView, TextView tvKeyword, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount, llKeyword, refreshLayout, rootLayout, rvList, statusView,
        tvKeyword, tvTitle);
    // The title row is not among the constructor's arguments, so it is looked up in _root by
    // R.id.rl_top.
    this.emptyLayout = _root.findViewById(R.id.rl_top);
    // The other three fields are aliases: each holds the same view object that the super
    // constructor receives, not a copy.
    this.resultContainer = llKeyword;
    this.tvResultCount = tvKeyword;
    this.recyclerView = rvList;
  }
}
