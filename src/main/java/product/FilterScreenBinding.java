/*
 * Binds a filter screen whose root is a multi-state frame layout, holding an icon, three
 * LinearLayouts, three RecyclerViews and three TextViews. bind looks up ten children in a fixed
 * order and throws on the first one missing. The root itself is cast and stored twice, as rootView
 * and as stateLayout.
 */
package product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.inohome.base.widget.multistate.FrameStateLayout;

import app.resource.ViewIds;

/**
 * Every field except rootView and stateLayout is a descendant found by id. Those two name the root
 * object itself.
 */
public final class FilterScreenBinding implements ViewBinding {
  @NonNull
  public final FrameStateLayout rootView;

  @NonNull
  public final ImageView screenIcon;

  @NonNull
  public final LinearLayout filterResult;

  @NonNull
  public final LinearLayout screenLayout;

  @NonNull
  public final LinearLayout scrollLayout;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final RecyclerView secondaryList;

  /**
   * This is the same object as rootView, kept under a second name for code that uses the state
   * layout.
   */
  @NonNull
  public final FrameStateLayout stateLayout;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final TextView screenText;

  @NonNull
  public final TextView screenNumText;

  public FilterScreenBinding(@NonNull FrameStateLayout rootView, @NonNull ImageView screenIcon,
      @NonNull LinearLayout filterResult, @NonNull LinearLayout screenLayout,
      @NonNull LinearLayout scrollLayout, @NonNull RecyclerView filterList,
      @NonNull RecyclerView productList, @NonNull RecyclerView secondaryList,
      @NonNull FrameStateLayout stateLayout, @NonNull TextView resetText,
      @NonNull TextView screenText, @NonNull TextView screenNumText) {
    this.rootView = rootView;
    this.screenIcon = screenIcon;
    this.filterResult = filterResult;
    this.screenLayout = screenLayout;
    this.scrollLayout = scrollLayout;
    this.filterList = filterList;
    this.productList = productList;
    this.secondaryList = secondaryList;
    this.stateLayout = stateLayout;
    this.resetText = resetText;
    this.screenText = screenText;
    this.screenNumText = screenNumText;
  }

  @Override
  @NonNull
  public FrameStateLayout getRoot() {
    return rootView;
  }

  /**
   * There are ten lookups, each guarded by a break that leaves id on the failing one. The root
   * cast sits between the seventh and eighth lookups. A missing view among the first seven throws
   * NullPointerException even for a wrong root type, while one among the last three only throws
   * after the cast has succeeded.
   */
  @NonNull
  public static FilterScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.ivw_screen;
      ImageView screenIcon = ViewBindings.findChildViewById(rootView, id);
      if (screenIcon == null) {
        break missingId;
      }

      id = ViewIds.ll_filter_result;
      LinearLayout filterResult = ViewBindings.findChildViewById(rootView, id);
      if (filterResult == null) {
        break missingId;
      }

      id = ViewIds.llt_screen;
      LinearLayout screenLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenLayout == null) {
        break missingId;
      }

      id = ViewIds.llt_scroll;
      LinearLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = ViewIds.rv_filter;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = ViewIds.rv_product;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = ViewIds.rv_secondary;
      RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }

      // No lookup is done for the state layout, because it is the root. A root that is not a
      // FrameStateLayout throws ClassCastException here.
      FrameStateLayout stateLayout = (FrameStateLayout) rootView;

      id = ViewIds.tvw_reset;
      TextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      id = ViewIds.tvw_screen;
      TextView screenText = ViewBindings.findChildViewById(rootView, id);
      if (screenText == null) {
        break missingId;
      }

      id = ViewIds.tvw_screen_num;
      TextView screenNumText = ViewBindings.findChildViewById(rootView, id);
      if (screenNumText == null) {
        break missingId;
      }

      // rootView is cast again for the first argument. This cast succeeds because the same object
      // already passed the cast above.
      return new FilterScreenBinding((FrameStateLayout) rootView, screenIcon, filterResult,
          screenLayout, scrollLayout, filterList, productList, secondaryList, stateLayout,
          resetText, screenText, screenNumText);
    }
    // Only a missing view gets here. id holds that view's id, and it becomes the resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
