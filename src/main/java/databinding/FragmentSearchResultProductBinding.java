package databinding;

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
 * The views of common_fra_search_result_product as the warehouse's result tab reads them: the title
 * row (rlTop), the keyword row (llResult) and the list (recyclerView, from the base).
 */
public abstract class FragmentSearchResultProductBinding extends bindings.FragmentSearchResultProductBinding {
  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final RelativeLayout rlTop;

  public FragmentSearchResultProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llKeyword, SmartRefreshLayout refreshLayout, FrameLayout rootLayout, RecyclerView rvList,
      StatusView statusView, TextView tvKeyword, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount, llKeyword, refreshLayout, rootLayout, rvList, statusView,
        tvKeyword, tvTitle);
    this.llResult = llKeyword;
    this.rlTop = _root.findViewById(R.id.rl_top);
  }
}
