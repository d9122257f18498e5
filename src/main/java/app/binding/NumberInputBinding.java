/*
 * Binds a stepper layout with minus and plus image buttons around an EditText count. inflate adds
 * the layout's views to the given parent and binds that parent, so rootView is the parent itself.
 * bind alone works on a view that is already inflated. Each absent child stops binding with a
 * NullPointerException naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

import java.util.Objects;

@SuppressWarnings("unused")
public final class NumberInputBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final EditText inputCount;

  public NumberInputBinding(@NonNull View rootView, @NonNull ImageView minus,
      @NonNull ImageView plus, @NonNull EditText inputCount) {
    this.rootView = rootView;
    this.minus = minus;
    this.plus = plus;
    this.inputCount = inputCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberInputBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup p) {
    Objects.requireNonNull(p, "parent");
    // With a parent argument, LayoutInflater attaches the new views to p, and bind(p) then
    // searches all of p's children. If p already held a view with one of these IDs,
    // findChildViewById returns whichever matching child comes first in child order.
    inflater.inflate(LayoutIds.base_number_button_layout, p);
    return bind(p);
  }

  @NonNull
  public static NumberInputBinding bind(@NonNull View rootView) {
    View v = rootView;

    ImageView minus = ViewBindings.findChildViewById(v, ViewIds.user_btn_minus);
    if (minus == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.user_btn_minus));
    }

    ImageView plus = ViewBindings.findChildViewById(v, ViewIds.user_btn_plus);
    if (plus == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.user_btn_plus));
    }

    // Typed as EditText, so the widget under this ID must be an EditText or a subclass of one;
    // otherwise the assignment fails with a ClassCastException.
    EditText inputCount = ViewBindings.findChildViewById(v, ViewIds.user_input_count);
    if (inputCount == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.user_input_count));
    }

    return new NumberInputBinding(rootView, minus, plus, inputCount);
  }
}
