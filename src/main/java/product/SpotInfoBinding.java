/*
 * Binds a spot info row under a RelativeLayout root: an icon, description and title texts, and a
 * divider view. bind finds the four children in a fixed order and throws, naming the first missing
 * id. The root is cast only after every lookup has succeeded.
 */
package product;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ViewIds;

public final class SpotInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView spotIcon;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so whatever view carries the divider id is accepted.
   */
  @NonNull
  public final View divider;

  public SpotInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView spotIcon,
      @NonNull TextView descText, @NonNull TextView titleText, @NonNull View divider) {
    this.rootView = rootView;
    this.spotIcon = spotIcon;
    this.descText = descText;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The order is icon, description, title, divider. A root lacking both texts reports the
   * description id, because it is checked first.
   */
  @NonNull
  public static SpotInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.ivw_spot;
      ImageView spotIcon = ViewBindings.findChildViewById(rootView, id);
      if (spotIcon == null) {
        break missingId;
      }

      id = ViewIds.tvw_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = ViewIds.tvw_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The divider is looked up as an untyped View, so this step can fail only by being absent,
      // never by its type.
      id = ViewIds.v_divid;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // All four children were found. The root must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new SpotInfoBinding((RelativeLayout) rootView, spotIcon, descText, titleText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
