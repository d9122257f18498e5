/*
 * Wraps a view tree that holds a content edit box and a count label, giving each a typed field.
 * inflate adds the layout into a parent and then calls bind on that parent. bind looks both
 * children up by id and throws if either is absent.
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

public final class EditCountBinding implements ViewBinding {
  @NonNull public final View rootView;

  @NonNull public final EditText baseEtContent;

  @NonNull public final TextView baseTvCount;

  public EditCountBinding(
      @NonNull View rootView, @NonNull EditText baseEtContent, @NonNull TextView baseTvCount) {
    this.rootView = rootView;
    this.baseEtContent = baseEtContent;
    this.baseTvCount = baseTvCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCountBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to one shared throw. Because id always holds the
    // id tried last, the message names the first missing view in check order; for example,
    // base_tv_count when only the edit box is present.
    missingId: {
      id = ViewIds.base_et_content;
      EditText baseEtContent = ViewBindings.findChildViewById(rootView, id);
      if (baseEtContent == null) {
        break missingId;
      }

      id = ViewIds.base_tv_count;
      TextView baseTvCount = ViewBindings.findChildViewById(rootView, id);
      if (baseTvCount == null) {
        break missingId;
      }

      return new EditCountBinding(rootView, baseEtContent, baseTvCount);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static EditCountBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Passing parent as the root attaches the inflated views to it, so the returned binding's
    // rootView is parent itself rather than a new child.
    inflater.inflate(LayoutIds.base_layout_count_edit, parent);
    return bind(parent);
  }
}
