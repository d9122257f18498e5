/*
 * Binds an already inflated row whose root is a ConstraintLayout holding a check box and two text
 * views. It looks each child up by resource ID and hands all four views to the constructor. The
 * caller inflates and attaches the row; this file only binds it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;

import com.welvodor.inohome.base.widget.check.ShieldAutoCheckBox;

@SuppressWarnings("unused")
public final class CheckItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShieldAutoCheckBox checkBox;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView warehouseName;

  public CheckItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShieldAutoCheckBox checkBox, @NonNull TextView quantity,
      @NonNull TextView warehouseName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.quantity = quantity;
    this.warehouseName = warehouseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order, so when several views are absent, only the first missing one is
   * named in the NullPointerException. findChildViewById searches below the root, so the root
   * itself never satisfies any of these IDs.
   */
  @NonNull
  public static CheckItemBinding bind(@NonNull View rootView) {
    View v = rootView;

    ShieldAutoCheckBox checkBox = ViewBindings.findChildViewById(v, ViewIds.base_cb_item);
    if (checkBox == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.base_cb_item));
    }

    TextView quantity = ViewBindings.findChildViewById(v, ViewIds.base_tv_quantity);
    if (quantity == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.base_tv_quantity));
    }

    TextView warehouseName = ViewBindings.findChildViewById(v, ViewIds.base_tv_warehouse_name);
    if (warehouseName == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.base_tv_warehouse_name));
    }

    // The cast comes after the child checks. A root that is not a ConstraintLayout but has all
    // three children fails here with a ClassCastException, not a missing-view error.
    ConstraintLayout castView = (ConstraintLayout) rootView;

    return new CheckItemBinding(castView, checkBox, quantity, warehouseName);
  }
}
