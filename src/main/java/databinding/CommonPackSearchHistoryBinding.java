package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the search page inside a warehouse or a favourite (common_pack_search_history): back, the search field, its clear button and the search button.
 */
public abstract class CommonPackSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView mSearchDeleteCurrency;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final EditText searchInput;

  public CommonPackSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView mSearchDeleteCurrency, TextView searchButton, EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.mSearchDeleteCurrency = mSearchDeleteCurrency;
    this.searchButton = searchButton;
    this.searchInput = searchInput;
  }
}
