/*
 * Abstract data binding base for a layout with two ImageViews, a RelativeLayout and a divider
 * View; TitleSearchDataBinding supplies them from its mapped view array.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePairDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final View divider;

  /**
   * Arguments are stored in the order given, so a subclass must pass the left icon before the
   * right one.
   */
  public ImagePairDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconLeft, ImageView iconRight, RelativeLayout layout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.layout = layout;
    this.divider = divider;
  }
}
