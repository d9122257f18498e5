/*
 * Holds the manage page's select-all CheckBox, paging refresh layout, product RecyclerView and
 * delete TextView under a LinearLayout root. bind finds them by id in field order and throws
 * NullPointerException naming the first id it cannot find; the constructor runs only after all
 * four are found, so every public field is non-null. PkManageActivity reads these fields from its
 * root view.
 */
package com.welvodor.inohome.pk.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvodor.inohome.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.inohome.pk.R;

/**
 * Views of the PK manage page (pk_manage_activity): the paged list of the user's PK products, the
 * select-all box and the delete button.
 */
public final class PkManageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAllSelect;

  @NonNull
  public final PageRefreshLayout pkSrlProduct;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvDelete;

  private PkManageActivityBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAllSelect, @NonNull PageRefreshLayout pkSrlProduct, @NonNull RecyclerView rvProduct, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.cbAllSelect = cbAllSelect;
    this.pkSrlProduct = pkSrlProduct;
    this.rvProduct = rvProduct;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkManageActivityBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so a break leaves it on the failed id: if cb_all_select and
    // pk_srl_product are found but rv_product is not, id is R.id.rv_product when the message is
    // built.
    int id;
    missingId: {
      id = R.id.cb_all_select;
      CheckBox cbAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbAllSelect == null) {
        break missingId;
      }
      id = R.id.pk_srl_product;
      PageRefreshLayout pkSrlProduct = ViewBindings.findChildViewById(rootView, id);
      if (pkSrlProduct == null) {
        break missingId;
      }
      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }
      return new PkManageActivityBinding((LinearLayout) rootView, cbAllSelect, pkSrlProduct, rvProduct, tvDelete);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
