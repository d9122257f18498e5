/*
 * Keeps the single RecyclerView of the means layout as a final field. A subclass sets it once in
 * its constructor, after passing the binding component, the root and the observable-field count on
 * to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding base of detail_view_means, the list of means that DetailMeansView shows.
 */
public abstract class DetailMeansBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public DetailMeansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
