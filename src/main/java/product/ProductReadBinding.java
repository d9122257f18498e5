package product;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding base of product_view_read, the row of series read lately that ReadView shows.
 */
public abstract class ProductReadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public ProductReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
