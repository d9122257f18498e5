package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import databinding.CommonFraSearchHistoryBinding;

/**
 * The views of common_fra_search_history as the favourite's history page reads them: the area above
 * the list (headerView), the list and the area below it (contentView).
 */
public abstract class SearchHistoryBinding extends CommonFraSearchHistoryBinding {
  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final LinearLayout contentView;

  public SearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, RecyclerView recyclerView, LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount, bottomLayout, recyclerView, topLayout);
    this.headerView = topLayout;
    this.contentView = bottomLayout;
  }
}
