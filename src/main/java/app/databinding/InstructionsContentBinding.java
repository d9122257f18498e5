/*
 * Holds the four views of one instructions content page: a refresh layout, a classification list,
 * a file list and a status view. A subclass supplies them once through the constructor.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welvodor.inohome.base.widget.recyclerview.ScrollToItemRecyclerView;
import com.welvodor.inohome.base.widget.status.StatusView;

/**
 * Data-binding base of detail_fra_instructions_content, one tag page of InstructionsContentFragment:
 * the classification list beside the file grid.
 */
public abstract class InstructionsContentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvClassification;

  /**
   * A ScrollToItemRecyclerView rather than a plain RecyclerView, so callers can use that
   * subclass's own API on the file list.
   */
  @NonNull
  public final ScrollToItemRecyclerView rvFile;

  @NonNull
  public final StatusView statusView;

  /**
   * Parameters are alphabetical; rvClassification and rvFile take different types, so swapping
   * them would fail to compile.
   */
  public InstructionsContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvClassification, ScrollToItemRecyclerView rvFile,
      StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvClassification = rvClassification;
    this.rvFile = rvFile;
    this.statusView = statusView;
  }
}
