/*
 * Binds a ConstraintLayout-rooted product info block containing a current-product flag, a name and
 * a parameters text. bind casts the root first, then resolves the three text children by ID,
 * stopping with a NullPointerException at the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;

/**
 * This class holds a reference to the product info layout.
 */
@SuppressWarnings("unused")
public final class ProductInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the cast root rather than by a lookup. findChildViewById only searches beneath the
   * root, so a lookup could never return the root itself.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView flagCurProduct;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productParams;

  public ProductInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull TextView flagCurProduct, @NonNull TextView productName,
      @NonNull TextView productParams) {
    this.rootView = rootView;
    this.layout = layout;
    this.flagCurProduct = flagCurProduct;
    this.productName = productName;
    this.productParams = productParams;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Binds the views of an inflated product info layout.
   *
   * @param rootView root of the product info layout; it is also bound as {@code layout}.
   * @return The binding representing the product info layout.
   */
  @NonNull
  public static ProductInfoBinding bind(@NonNull View rootView) {
    // The cast precedes the lookups, so a root of the wrong type fails with a ClassCastException
    // before any missing-view check runs.
    ConstraintLayout castView = (ConstraintLayout) rootView;

    View v = rootView;

    // Checks run in field order, so only the first absent ID among the three is reported.
    TextView flagCurProduct = ViewBindings.findChildViewById(v, ViewIds.tv_flag_cur_product);
    if (flagCurProduct == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.tv_flag_cur_product));
    }

    TextView productName = ViewBindings.findChildViewById(v, ViewIds.tv_product_name);
    if (productName == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.tv_product_name));
    }

    TextView productParams = ViewBindings.findChildViewById(v, ViewIds.tv_product_params);
    if (productParams == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.tv_product_params));
    }

    return new ProductInfoBinding(castView, castView, flagCurProduct, productName, productParams);
  }
}
