/*
 * Abstract data binding base that keeps a single required Banner view, supplied by a subclass
 * constructor together with the root and the local field count.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class BannerOnlyDataBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  public BannerOnlyDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }
}
