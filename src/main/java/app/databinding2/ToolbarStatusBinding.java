/*
 * Abstract data-binding base that holds seven views of a toolbar-and-status layout: a button
 * container, a toolbar, a root layout, a status view and three text views. It only stores what a
 * subclass passes in. DeleteConfirmBinding finds the views with mapBindings and supplies them in
 * this constructor's order.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.inohome.base.widget.HouseToolbar;
import com.welvodor.inohome.base.widget.status.StatusView;

public abstract class ToolbarStatusBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final HouseToolbar houseToolbar;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvwCancelTips2;

  @NonNull
  public final TextView tvwDelete;

  @NonNull
  public final TextView tvwRetain;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields;
   * DeleteConfirmBinding passes 0. The three TextView parameters share a type, so only their order
   * decides which field gets which view.
   */
  public ToolbarStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buttonContainer, HouseToolbar houseToolbar, RelativeLayout rootLayout,
      StatusView statusView, TextView tvwCancelTips2, TextView tvwDelete, TextView tvwRetain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.houseToolbar = houseToolbar;
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.tvwCancelTips2 = tvwCancelTips2;
    this.tvwDelete = tvwDelete;
    this.tvwRetain = tvwRetain;
  }
}
