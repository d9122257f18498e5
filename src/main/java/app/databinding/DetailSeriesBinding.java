/*
 * Gives the detail pages typed access to the top bar, refreshable list, status view and bottom
 * bar; DetailFraDetailProductBinding finds the views and passes them to the constructor, which
 * stores each unchanged.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welvodor.inohome.base.widget.status.StatusView;
import com.welvodor.inohome.base.widget.title.DetailTopView;
import com.welvodor.inohome.detail.ui.widget.DetailBottomView;

/**
 * Data-binding base of detail_fra_detail_product, the page of ProductDetailFragment and
 * DetailSeriesFragment: the top bar over the list, its status view and the bottom action bar.
 */
public abstract class DetailSeriesBinding extends ViewDataBinding {
  @NonNull
  public final DetailBottomView bottomView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final DetailTopView topView;

  /**
   * The order matches slots 1 to 5 of DetailFraDetailProductBinding's id map; each view has its
   * own type, so a misordered call fails to compile.
   */
  public DetailSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailBottomView bottomView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      StatusView statusView, DetailTopView topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.topView = topView;
  }
}
