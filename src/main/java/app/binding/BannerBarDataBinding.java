/*
 * Abstract data binding base that holds three required views of a banner layout, a Banner, a
 * DetailBannerBarView and a LinearLayout, which a concrete subclass looks up and hands to the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.inohome.base.widget.image.DetailBannerBarView;
import com.youth.banner.Banner;

public abstract class BannerBarDataBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final DetailBannerBarView barView;

  @NonNull
  public final LinearLayout container;

  /**
   * The local field count goes straight to ViewDataBinding; BannerViewDataBinding passes 0.
   */
  public BannerBarDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, DetailBannerBarView barView, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.barView = barView;
    this.container = container;
  }
}
