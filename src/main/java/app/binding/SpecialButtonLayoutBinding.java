/*
 * Binds a pair of left and right text buttons that are merged into a caller's parent. inflate
 * attaches the layout to parent and binds against it, so root is the parent. bind requires both
 * buttons and throws on the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

import java.util.Objects;

/** ViewBinding implementation for layout {@code base_special_button_layout}. */
public final class SpecialButtonLayoutBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  public SpecialButtonLayoutBinding(@NonNull View root, @NonNull TextView leftButton,
      @NonNull TextView rightButton) {
    this.root = root;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SpecialButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", and no inflation happens in that case.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutIds.base_special_button_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SpecialButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // base_btn_left is checked before base_btn_right, so if both are missing the exception names
    // base_btn_left.
    missingId: {
      id = ViewIds.base_btn_left;
      TextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = ViewIds.base_btn_right;
      TextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // No cast is applied, so any View that contains both buttons is accepted as root.
      return new SpecialButtonLayoutBinding(rootView, leftButton, rightButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
