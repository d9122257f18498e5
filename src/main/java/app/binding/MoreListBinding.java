package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

import java.util.Objects;

/**
 * This class holds a reference to the (base_more_list_view) layout.
 */
@SuppressWarnings("unused")
public final class MoreListBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView viewAllText;

  public MoreListBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView moreText, @NonNull TextView viewAllText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.moreText = moreText;
    this.viewAllText = viewAllText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates (base_more_list_view) view and adds it as the child of the given parent.
   * <p>
   * The returned binding represents the inflated and attached (base_more_list_view) layout.
   *
   * @param inflater to inflate the (base_more_list_view) view.
   * @param p parent to adopt the inflated view.
   * @return The binding representing the inflated and attached view.
   */
  @NonNull
  public static MoreListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup p) {
    // Checked before inflating because the layout is attached to p and p itself becomes the
    // binding root.
    Objects.requireNonNull(p, "parent");
    inflater.inflate(LayoutIds.base_more_list_view, p);
    // rootView of the result is p. If p already held other children, they are searched too.
    return bind(p);
  }

  /**
   * Binds the views of an inflated (base_more_list_view) layout.
   *
   * @param rootView to bind to (base_more_list_view).
   * @return The binding representing the (base_more_list_view) layout.
   */
  @NonNull
  public static MoreListBinding bind(@NonNull View rootView) {
    View v = rootView;

    // findChildViewById searches below the root only, never the root view itself.
    RecyclerView recyclerView = ViewBindings.findChildViewById(v, ViewIds.recyclerView);
    // Lookups run in this order. The first missing view aborts with its resource name, so
    // reordering changes which error is reported when several are absent.
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.recyclerView));
    }

    TextView moreText = ViewBindings.findChildViewById(v, ViewIds.tv_more);
    if (moreText == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.tv_more));
    }

    // viewAllText is required just like moreText. Both must exist under the root.
    TextView viewAllText = ViewBindings.findChildViewById(v, ViewIds.tv_view_all);
    if (viewAllText == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.tv_view_all));
    }

    return new MoreListBinding(rootView, recyclerView, moreText, viewAllText);
  }
}
