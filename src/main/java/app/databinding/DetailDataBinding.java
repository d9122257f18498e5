/*
 * Gives the document tab typed access to its list, status view and bottom bar;
 * DetailFraDataTabBinding finds the ten views in the inflated layout and passes them to this
 * constructor, which stores each once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welvodor.inohome.base.widget.status.StatusView;

/**
 * Data-binding base of detail_fra_data_tab, one tab of a detail's documents: the list with its edit tip and cancel, and the bottom bar to select all, download or give feedback.
 */
public abstract class DetailDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvEditTip;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * The ten views are positional and five are TextViews, so the order here must match the
   * subclass's casts exactly; a swap would compile yet bind, for example, tvDownload to the
   * feedback view.
   */
  public DetailDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout,
      ImageView ivSelectAll,
      RecyclerView recyclerView,
      RelativeLayout rlBottom,
      StatusView statusView,
      TextView tvCancel,
      TextView tvDownload,
      TextView tvEditTip,
      TextView tvFeedback,
      TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.ivSelectAll = ivSelectAll;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.statusView = statusView;
    this.tvCancel = tvCancel;
    this.tvDownload = tvDownload;
    this.tvEditTip = tvEditTip;
    this.tvFeedback = tvFeedback;
    this.tvSelectAll = tvSelectAll;
  }
}
