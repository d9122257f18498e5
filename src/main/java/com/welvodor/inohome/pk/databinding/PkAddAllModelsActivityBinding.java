/*
 * Binds a refresh layout and a recycler view from the add-all-models layout. Only bind is offered,
 * so the caller inflates the layout and passes a root that must be a LinearLayout. bind looks up
 * the refresh layout first, then the list, and throws naming the first id it cannot find.
 */
package com.welvodor.inohome.pk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvodor.inohome.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.inohome.pk.R;

/**
 * Views of the add-all-models page (pk_add_all_models_activity): the paged list of a series' models.
 */
public final class PkAddAllModelsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageRefreshLayout pkSrlProduct;

  /**
   * Found at any depth under the root, so the list does not have to be a direct child.
   */
  @NonNull
  public final RecyclerView rvProduct;

  private PkAddAllModelsActivityBinding(@NonNull LinearLayout rootView, @NonNull PageRefreshLayout pkSrlProduct, @NonNull RecyclerView rvProduct) {
    this.rootView = rootView;
    this.pkSrlProduct = pkSrlProduct;
    this.rvProduct = rvProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkAddAllModelsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pk_srl_product;
      PageRefreshLayout pkSrlProduct = ViewBindings.findChildViewById(rootView, id);
      if (pkSrlProduct == null) {
        break missingId;
      }
      // Reached only after pk_srl_product was found, so a layout missing both ids reports
      // pk_srl_product.
      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }
      // The root is cast to LinearLayout without a check; another root type throws a
      // ClassCastException here.
      return new PkAddAllModelsActivityBinding((LinearLayout) rootView, pkSrlProduct, rvProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
