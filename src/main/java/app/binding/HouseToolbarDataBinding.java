/*
 * Abstract data binding base holding four required views of a toolbar layout: a RelativeLayout
 * container, a top and a bottom View, and a DetailHouseToolbar, all passed in by a subclass
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.inohome.base.widget.DetailHouseToolbar;

public abstract class HouseToolbarDataBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View topView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final DetailHouseToolbar toolbar;

  /**
   * The local field count is forwarded unchanged to ViewDataBinding.
   */
  public HouseToolbarDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, View topView, View bottomView, DetailHouseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.topView = topView;
    this.bottomView = bottomView;
    this.toolbar = toolbar;
  }
}
