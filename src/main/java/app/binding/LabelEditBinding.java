/*
 * Collects a label, an editable field and a trailing text view from one row layout into final
 * typed fields. Callers either inflate the row into a parent, which then serves as the binding
 * root, or pass an existing root to bind. Both paths end in the same three id lookups, checked in
 * a fixed order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class LabelEditBinding implements ViewBinding {
  @NonNull public final View rootView;

  @NonNull public final TextView baseLabelText;

  @NonNull public final EditText baseRightEdit;

  @NonNull public final TextView baseRightText;

  public LabelEditBinding(
      @NonNull View rootView,
      @NonNull TextView baseLabelText,
      @NonNull EditText baseRightEdit,
      @NonNull TextView baseRightText) {
    this.rootView = rootView;
    this.baseLabelText = baseLabelText;
    this.baseRightEdit = baseRightEdit;
    this.baseRightText = baseRightText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching. So when only the third view is missing, the
    // message names base_right_text, because the first two were already found.
    missingId: {
      id = ViewIds.base_label_text;
      TextView baseLabelText = ViewBindings.findChildViewById(rootView, id);
      if (baseLabelText == null) {
        break missingId;
      }

      id = ViewIds.base_right_edit;
      EditText baseRightEdit = ViewBindings.findChildViewById(rootView, id);
      if (baseRightEdit == null) {
        break missingId;
      }

      id = ViewIds.base_right_text;
      TextView baseRightText = ViewBindings.findChildViewById(rootView, id);
      if (baseRightText == null) {
        break missingId;
      }

      return new LabelEditBinding(rootView, baseLabelText, baseRightEdit, baseRightText);
    }
    // A missing view surfaces as a NullPointerException, so callers that want to handle that case
    // must catch this type.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static LabelEditBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutIds.base_label_item, parent);
    return bind(parent);
  }
}
