/*
 * Gives the product content typed access to its banner and means view; a concrete subclass finds
 * both in the inflated layout and passes them to the constructor.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.welvodor.inohome.base.widget.image.DetailBannerView;
import com.welvodor.inohome.detail.ui.widget.DetailMeansProductView;

/**
 * Data-binding base of detail_view_product_content: the product's banner above its means (title, description and document rows).
 */
public abstract class DetailBannerMeansBaseBinding extends ViewDataBinding {
  @NonNull
  public final DetailBannerView bannerView;

  @NonNull
  public final DetailMeansProductView meansView;

  /**
   * Both views are marked non-null; the leading three arguments go unchanged to ViewDataBinding.
   */
  public DetailBannerMeansBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailBannerView bannerView,
      DetailMeansProductView meansView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.meansView = meansView;
  }
}
