package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * Views of the search entry screen (common_act_search_history): back, the search field, its clear
 * button, the search button and the stub of the suggestion list.
 */
public abstract class ActivitySearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewStubProxy vsAutoSearch;

  public ActivitySearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBack, ImageView ivClear, TextView tvSearch,
      ViewStubProxy vsAutoSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.tvSearch = tvSearch;
    this.vsAutoSearch = vsAutoSearch;
  }
}
