package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

import java.util.Objects;

/**
 * This class holds a reference to the (detail_toolbar_layout) layout.
 */
@SuppressWarnings("unused")
public final class DetailToolbarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView right1;

  public DetailToolbarBinding(@NonNull View rootView, @NonNull ImageView back,
      @NonNull TextView content, @NonNull TextView right, @NonNull TextView right1) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.right = right;
    this.right1 = right1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates (detail_toolbar_layout) view and adds it as the child of the given parent.
   * <p>
   * The returned binding represents the inflated and attached (detail_toolbar_layout) layout.
   *
   * @param inflater to inflate the (detail_toolbar_layout) view.
   * @param p parent to adopt the inflated view.
   * @return The binding representing the inflated and attached view.
   */
  @NonNull
  public static DetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup p) {
    // Checked before inflating because the layout is attached to p and p itself becomes the
    // binding root.
    Objects.requireNonNull(p, "parent");
    inflater.inflate(LayoutIds.detail_toolbar_layout, p);
    // rootView of the returned binding is the parent p, not a view taken from the inflated layout.
    return bind(p);
  }

  /**
   * Binds the views of an inflated (detail_toolbar_layout) layout.
   *
   * @param rootView to bind to (detail_toolbar_layout).
   * @return The binding representing the (detail_toolbar_layout) layout.
   */
  @NonNull
  public static DetailToolbarBinding bind(@NonNull View rootView) {
    View v = rootView;

    // findChildViewById looks only below the root, so the root view itself is never matched
    // against these IDs.
    ImageView back = ViewBindings.findChildViewById(v, ViewIds.base_title_back);
    // Every view is required. The first one absent stops binding with an exception naming its ID,
    // and the views after it are not checked.
    if (back == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.base_title_back));
    }

    TextView content = ViewBindings.findChildViewById(v, ViewIds.base_title_content);
    if (content == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.base_title_content));
    }

    TextView right = ViewBindings.findChildViewById(v, ViewIds.base_title_right);
    if (right == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.base_title_right));
    }

    // right and right1 have distinct IDs and are both required.
    TextView right1 = ViewBindings.findChildViewById(v, ViewIds.base_title_right1);
    if (right1 == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.base_title_right1));
    }

    return new DetailToolbarBinding(rootView, back, content, right, right1);
  }
}
