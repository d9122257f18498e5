/*
 * Generic list-with-toolbar holder: a RecyclerView and a toolbar under a LinearLayout root, both
 * found by unprefixed ids. bind returns the holder when both are present and otherwise throws,
 * naming the missing one; the RecyclerView is checked first.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;

import com.welvodor.inohome.base.widget.HouseToolbar;

public final class ListToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HouseToolbar toolbar;

  public ListToolbarBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull HouseToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if both views are absent, control breaks out here with id set to recyclerView, so
      // only that name appears in the message.
      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both found views are stored as given; the root is cast, not searched.
      return new ListToolbarBinding((LinearLayout) rootView, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
