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
 * This class holds a reference to the (base_medal_view) layout.
 */
@SuppressWarnings("unused")
public final class MedalViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView medalFlag;

  @NonNull
  public final TextView medalCount;

  public MedalViewBinding(@NonNull View rootView, @NonNull ImageView medalFlag,
      @NonNull TextView medalCount) {
    this.rootView = rootView;
    this.medalFlag = medalFlag;
    this.medalCount = medalCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates (base_medal_view) view and adds it as the child of the given parent.
   * <p>
   * The returned binding represents the inflated and attached (base_medal_view) layout.
   *
   * @param inflater to inflate the (base_medal_view) view.
   * @param p parent to adopt the inflated view.
   * @return The binding representing the inflated and attached view.
   */
  @NonNull
  public static MedalViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup p) {
    // Checked before inflating because the layout is attached to p and p itself is then bound, so
    // a null parent would leave nothing to bind.
    Objects.requireNonNull(p, "parent");
    inflater.inflate(LayoutIds.base_medal_view, p);
    // The returned binding's root is p, not a view from the layout. Lookups search all of p's
    // children, so an earlier child of p with the same ID would be matched first.
    return bind(p);
  }

  /**
   * Binds the views of an inflated (base_medal_view) layout.
   *
   * @param rootView to bind to (base_medal_view).
   * @return The binding representing the (base_medal_view) layout.
   */
  @NonNull
  public static MedalViewBinding bind(@NonNull View rootView) {
    View v = rootView;

    ImageView medalFlag = ViewBindings.findChildViewById(v, ViewIds.base_iv_medal_flag);
    // Views are checked in declaration order. The first missing one stops binding with its
    // resource name, and later views are not checked.
    if (medalFlag == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.base_iv_medal_flag));
    }

    TextView medalCount = ViewBindings.findChildViewById(v, ViewIds.base_tv_medal_count);
    if (medalCount == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.base_tv_medal_count));
    }

    return new MedalViewBinding(rootView, medalFlag, medalCount);
  }
}
