/*
 * Binds a titled list block: a LinearLayout root with a RecyclerView and a title TextView below
 * it. bind casts the root first, then finds the two children in order and throws, naming the first
 * missing id. The container field and rootView refer to the same object.
 */
package product;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ViewIds;

public final class RecyclerTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the root itself, not a child, and is stored as a second reference to rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  public RecyclerTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTitleBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup. A root that is not a LinearLayout fails with
    // ClassCastException even if the children are present.
    LinearLayout container = (LinearLayout) rootView;

    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.tvw_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again for the first argument. This gives the same object as container, so
      // both fields match.
      return new RecyclerTitleBinding((LinearLayout) rootView, container, recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
