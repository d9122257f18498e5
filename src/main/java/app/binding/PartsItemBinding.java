/*
 * Wraps an already inflated list item, whose root must be a ConstraintLayout, and exposes its
 * thumbnail image, quantity button and two text views as fields. bind looks up the four views one
 * by one and either returns a fully populated binding or throws, naming the first view it could
 * not find.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;

import com.welvodor.inohome.base.widget.image.ListImageView;
import com.welvodor.inohome.base.widget.numberbutton.NumberButton;

public final class PartsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ListImageView thumb;

  @NonNull
  public final NumberButton numberButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView paramsText;

  public PartsItemBinding(@NonNull ConstraintLayout root, @NonNull ListImageView thumb,
      @NonNull NumberButton numberButton, @NonNull TextView nameText,
      @NonNull TextView paramsText) {
    this.root = root;
    this.thumb = thumb;
    this.numberButton = numberButton;
    this.nameText = nameText;
    this.paramsText = paramsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PartsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each one assigns id before searching, so on failure id
    // names the first missing view. For example, if the thumbnail is present but the number button
    // is absent, id is user_number_button when the block is left.
    missingId: {
      id = ViewIds.user_iv_parts_thumb;
      ListImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = ViewIds.user_number_button;
      NumberButton numberButton = ViewBindings.findChildViewById(rootView, id);
      if (numberButton == null) {
        break missingId;
      }

      id = ViewIds.user_tv_parts_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.user_tv_parts_params;
      TextView paramsText = ViewBindings.findChildViewById(rootView, id);
      if (paramsText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new PartsItemBinding((ConstraintLayout) rootView, thumb, numberButton, nameText,
          paramsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
