package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of common_fra_search_history as the warehouse's history page reads them: the area above
 * the list (layoutContainer), the list (rvHistory) and the area below it (layoutContent).
 */
public abstract class SearchHistoryBinding extends bindings.SearchHistoryBinding {
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView rvHistory;

  public SearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, RecyclerView recyclerView, LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount, bottomLayout, recyclerView, topLayout);
    this.layoutContainer = topLayout;
    this.layoutContent = bottomLayout;
    this.rvHistory = recyclerView;
  }
}
