/*
 * Typed fields for a data-binding class that extends this one: a title TextView, an expandable
 * description and a DetailMeansView for the content. The constructor passes the binding setup to
 * ViewDataBinding and stores the three views exactly as the subclass supplies them.
 */
package detailbinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.welvodor.inohome.base.widget.textview.ExpandTextView;
import com.welvodor.inohome.detail.ui.widget.DetailMeansView;

/**
 * Data-binding base of detail_view_means_series: a series' name, its expandable description and its document rows.
 */
public abstract class DetailMeansSeriesBinding extends ViewDataBinding {
  @NonNull
  public final DetailMeansView contentView;

  @NonNull
  public final ExpandTextView descView;

  @NonNull
  public final TextView titleView;

  public DetailMeansSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailMeansView contentView,
      ExpandTextView descView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.descView = descView;
    this.titleView = titleView;
  }
}
