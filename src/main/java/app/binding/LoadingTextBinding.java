/*
 * Wraps a loading layout whose LinearLayout root also serves as its container, plus one loading
 * text view. bind casts the root and looks up the tvwLoading child. If that child is absent, it
 * throws NullPointerException naming the id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;

public final class LoadingTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView tvwLoading;

  public LoadingTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull TextView tvwLoading) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.tvwLoading = tvwLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same object is stored as both rootView and containerLayout. A root of another type
      // throws ClassCastException before any lookup.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = ViewIds.tvwLoading;
      // Only the root's descendants are searched, never the root itself.
      TextView tvwLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvwLoading == null) {
        break missingId;
      }

      return new LoadingTextBinding((LinearLayout) rootView, containerLayout, tvwLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
