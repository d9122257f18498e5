/*
 * Exposes the layout's single RecyclerView as a typed field for the data-binding class that
 * extends this one; the constructor passes the setup to ViewDataBinding and keeps the list view.
 */
package detailbinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding base of detail_view_support_product, the row of supporting products that
 * DetailSupportProductView shows.
 */
public abstract class DetailViewSupportProductBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public DetailViewSupportProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
