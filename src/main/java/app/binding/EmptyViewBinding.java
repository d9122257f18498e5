/*
 * Binds an empty-state image and an empty-state text, found beneath a root view, into typed
 * fields. bind checks the image first and the text second. inflate places the layout directly into
 * the given parent and binds that parent, so the returned root is the parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class EmptyViewBinding implements ViewBinding {
  @NonNull public final View rootView;

  @NonNull public final ImageView baseIvEmpty;

  @NonNull public final TextView baseTvEmpty;

  public EmptyViewBinding(
      @NonNull View rootView, @NonNull ImageView baseIvEmpty, @NonNull TextView baseTvEmpty) {
    this.rootView = rootView;
    this.baseIvEmpty = baseIvEmpty;
    this.baseTvEmpty = baseTvEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and reaches the throw, with id left at the
    // lookup that failed. If base_iv_empty is absent, the text is never searched for.
    missingId: {
      id = ViewIds.base_iv_empty;
      ImageView baseIvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (baseIvEmpty == null) {
        break missingId;
      }

      id = ViewIds.base_tv_empty;
      TextView baseTvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (baseTvEmpty == null) {
        break missingId;
      }

      return new EmptyViewBinding(rootView, baseIvEmpty, baseTvEmpty);
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static EmptyViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException naming parent, before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutIds.base_list_empty_view, parent);
    return bind(parent);
  }
}
