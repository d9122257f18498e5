package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the search history page (common_fra_search_history): the history and hot-tag list
 * between the areas above and below it.
 */
public abstract class CommonFraSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout topLayout;

  public CommonFraSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, RecyclerView recyclerView, LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
  }
}
