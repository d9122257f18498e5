package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * Views of the search result screen (common_act_search_result): back, the search field, its clear button, the search button and the stub of the suggestion list.
 */
public abstract class CommonActSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy autoSearchStub;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView clearView;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final EditText searchEdit;

  public CommonActSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy autoSearchStub, ImageView backView, ImageView clearView, TextView searchButton, EditText searchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSearchStub = autoSearchStub;
    this.backView = backView;
    this.clearView = clearView;
    this.searchButton = searchButton;
    this.searchEdit = searchEdit;
  }
}
