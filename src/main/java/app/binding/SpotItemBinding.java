/*
 * Binds a RelativeLayout root holding an image, a description text, a title text and a divider
 * view. bind resolves the four children in that order, keeping in id the one being searched. As
 * soon as one is missing, it throws NullPointerException with that id's resource name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;

public final class SpotItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivwSpot;

  @NonNull
  public final TextView tvwDesc;

  @NonNull
  public final TextView tvwTitle;

  @NonNull
  public final View divider;

  public SpotItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivwSpot,
      @NonNull TextView tvwDesc, @NonNull TextView tvwTitle, @NonNull View divider) {
    this.rootView = rootView;
    this.ivwSpot = ivwSpot;
    this.tvwDesc = tvwDesc;
    this.tvwTitle = tvwTitle;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First lookup, so a missing image is reported even when later views are also absent.
      id = ViewIds.ivw_spot;
      ImageView ivwSpot = ViewBindings.findChildViewById(rootView, id);
      if (ivwSpot == null) {
        break missingId;
      }

      id = ViewIds.tvw_desc;
      TextView tvwDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvwDesc == null) {
        break missingId;
      }

      id = ViewIds.tvw_title;
      TextView tvwTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvwTitle == null) {
        break missingId;
      }

      // The divider is held as a plain View, so a view of any type with the v_divid id satisfies
      // this check.
      id = ViewIds.v_divid;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a RelativeLayout throws ClassCastException after
      // all four lookups succeed.
      return new SpotItemBinding((RelativeLayout) rootView, ivwSpot, tvwDesc, tvwTitle, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
