/*
 * Holds the views of a parameter page: a ParamsTableView, a status view and a bottom container
 * made of an icon and a label. A subclass passes them to the constructor in alphabetical field
 * order, and each is kept in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import app.table.ParamsTableView;
import com.welvodor.inohome.base.widget.status.StatusView;

/**
 * Data-binding base of detail_fra_params, the parameter table of ParamsFragment with its bottom
 * button (full screen, or add to the comparison).
 */
public abstract class ParamsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFullscreen;

  /**
   * Contains ivFullscreen and tvFullscreen, so hiding this view hides both.
   */
  @NonNull
  public final LinearLayout layoutFullscreen;

  @NonNull
  public final ParamsTableView paramsView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvFullscreen;

  /**
   * The two layout widgets and the table have distinct types, but the order still has to match the
   * subclass's casts.
   */
  public ParamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFullscreen, LinearLayout layoutFullscreen, ParamsTableView paramsView,
      StatusView statusView, TextView tvFullscreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFullscreen = ivFullscreen;
    this.layoutFullscreen = layoutFullscreen;
    this.paramsView = paramsView;
    this.statusView = statusView;
    this.tvFullscreen = tvFullscreen;
  }
}
