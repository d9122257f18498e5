/*
 * Holds the four child views of a product row under a LinearLayout root, found once by bind and
 * then read as plain fields. bind looks the children up by id in field order and stops at the
 * first one missing, naming that id in the NullPointerException it throws, so the private
 * constructor only ever receives non-null views.
 */
package com.welvodor.inohome.pk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvodor.inohome.pk.R;

/**
 * Views of a product row of the change-product list (pk_change_product_item).
 */
public final class PkChangeProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivwSpot;

  @NonNull
  public final TextView tvParamsDesc;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vDivid;

  private PkChangeProductItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivwSpot, @NonNull TextView tvParamsDesc, @NonNull TextView tvValue, @NonNull View vDivid) {
    this.rootView = rootView;
    this.ivwSpot = ivwSpot;
    this.tvParamsDesc = tvParamsDesc;
    this.tvValue = tvValue;
    this.vDivid = vDivid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkChangeProductItemBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed, which the lines after the block turn into a readable resource name.
    int id;
    missingId: {
      id = R.id.ivw_spot;
      ImageView ivwSpot = ViewBindings.findChildViewById(rootView, id);
      if (ivwSpot == null) {
        break missingId;
      }
      id = R.id.tv_params_desc;
      TextView tvParamsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvParamsDesc == null) {
        break missingId;
      }
      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }
      id = R.id.v_divid;
      View vDivid = ViewBindings.findChildViewById(rootView, id);
      if (vDivid == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout; any other root fails here with
      // ClassCastException instead of the missing-view message.
      return new PkChangeProductItemBinding((LinearLayout) rootView, ivwSpot, tvParamsDesc, tvValue, vDivid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
