package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The views of common_pack_search_result under the names the warehouse's result page reads: cancel
 * (the back button), the clear button, the search field and the search button.
 */
public abstract class PackSearchResultBinding extends CommonPackSearchResultBinding {
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvSearch;

  public PackSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView mSearchDeleteCurrency, TextView searchButton, EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount, backButton, mSearchDeleteCurrency, searchButton, searchInput);
    this.tvCancel = backButton;
    this.ivClear = mSearchDeleteCurrency;
    this.etSearch = searchInput;
    this.tvSearch = searchButton;
  }
}
