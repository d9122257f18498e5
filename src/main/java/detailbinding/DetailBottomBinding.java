/*
 * Holds the views of the detail page's bottom action bar as typed fields for a data-binding class
 * that extends this one. The constructor hands the binding component, root and count of observed
 * fields to ViewDataBinding and stores each view as given. It is public so the concrete binding
 * can call it with the views it found.
 */
package detailbinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of detail_view_bottom, the detail's action bar: warehouse, comparison with its count, cart with its count, add to cart.
 */
public abstract class DetailBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCartButton;

  @NonNull
  public final RelativeLayout contrastButton;

  @NonNull
  public final TextView contrastNumView;

  @NonNull
  public final TextView contrastView;

  @NonNull
  public final RelativeLayout shoppingCartButton;

  @NonNull
  public final TextView shoppingCartNumView;

  @NonNull
  public final TextView warehouseButton;

  public DetailBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCartButton,
      RelativeLayout contrastButton,
      TextView contrastNumView,
      TextView contrastView,
      RelativeLayout shoppingCartButton,
      TextView shoppingCartNumView,
      TextView warehouseButton) {
    // super must run first; every field is final and is set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartButton = addCartButton;
    this.contrastButton = contrastButton;
    this.contrastNumView = contrastNumView;
    this.contrastView = contrastView;
    this.shoppingCartButton = shoppingCartButton;
    this.shoppingCartNumView = shoppingCartNumView;
    this.warehouseButton = warehouseButton;
  }
}
