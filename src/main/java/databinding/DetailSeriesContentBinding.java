/*
 * Keeps the banner view and the means view of the series content layout as final fields. They are
 * assigned once in the constructor, after ViewDataBinding has taken the binding component, the
 * root and the observable-field count; a subclass that maps the layout passes the views in.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.welvodor.inohome.base.widget.image.DetailBannerView;
import com.welvodor.inohome.detail.ui.widget.DetailMeansSeriesView;

/**
 * Data-binding base of detail_view_series_content: the series' banner above its means.
 */
public abstract class DetailSeriesContentBinding extends ViewDataBinding {
  @NonNull
  public final DetailBannerView bannerView;

  @NonNull
  public final DetailMeansSeriesView meansView;

  public DetailSeriesContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailBannerView bannerView,
      DetailMeansSeriesView meansView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.meansView = meansView;
  }
}
