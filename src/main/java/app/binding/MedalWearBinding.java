package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

import java.util.Objects;

/**
 * This class holds a reference to the (base_medal_wear_view) layout.
 */
@SuppressWarnings("unused")
public final class MedalWearBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView medalWear;

  public MedalWearBinding(@NonNull View rootView, @NonNull ImageView medalWear) {
    this.rootView = rootView;
    this.medalWear = medalWear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates (base_medal_wear_view) view and adds it as the child of the given parent.
   * <p>
   * The returned binding represents the inflated and attached (base_medal_wear_view) layout.
   *
   * @param inflater to inflate the (base_medal_wear_view) view.
   * @param p parent to adopt the inflated view.
   * @return The binding representing the inflated and attached view.
   */
  @NonNull
  public static MedalWearBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup p) {
    // Checked before inflating because the layout is attached to p and p is then bound as the
    // root.
    Objects.requireNonNull(p, "parent");
    inflater.inflate(LayoutIds.base_medal_wear_view, p);
    // The returned binding's root is p itself.
    return bind(p);
  }

  /**
   * Binds the views of an inflated (base_medal_wear_view) layout.
   *
   * @param rootView to bind to (base_medal_wear_view).
   * @return The binding representing the (base_medal_wear_view) layout.
   */
  @NonNull
  public static MedalWearBinding bind(@NonNull View rootView) {
    // Only the root's descendants are searched. A root that is not a ViewGroup has none, so the
    // lookup finds nothing and this throws.
    ImageView medalWear = ViewBindings.findChildViewById(rootView, ViewIds.base_iv_medal_wear);
    if (medalWear == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(ViewIds.base_iv_medal_wear));
    }

    return new MedalWearBinding(rootView, medalWear);
  }
}
