/*
 * Holds typed references to the views of the product tab layout, whose root is a LinearLayout, so
 * callers can reach its lists, filter bar, state layout and screen controls without looking them
 * up again. The static bind method resolves all ten children by id below a root that is already
 * inflated. It calls the private constructor only when every lookup succeeds, so a binding never
 * exists with a null field. getRoot returns the same root that bind was given.
 */
package com.welvodor.inohome.product.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvodor.inohome.base.widget.multistate.FrameStateLayout;
import com.welvodor.inohome.product.R;

/**
 * Views of a class tab of the product selection page (product_fra_tab): secondaries, filters, serials.
 */
public final class ProductFraTabBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed LinearLayout because bind casts the
   * given view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final LinearLayout filterResult;

  @NonNull
  public final LinearLayout lltScreen;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final ImageView screenIcon;

  @NonNull
  public final TextView screenNumText;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final FrameStateLayout stateLayout;

  @NonNull
  public final TextView tvwReset;

  @NonNull
  public final TextView tvwScreen;

  private ProductFraTabBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView filterList, @NonNull LinearLayout filterResult, @NonNull LinearLayout lltScreen, @NonNull RecyclerView rvProduct, @NonNull ImageView screenIcon, @NonNull TextView screenNumText, @NonNull RecyclerView secondaryList, @NonNull FrameStateLayout stateLayout, @NonNull TextView tvwReset, @NonNull TextView tvwScreen) {
    this.rootView = rootView;
    this.filterList = filterList;
    this.filterResult = filterResult;
    this.lltScreen = lltScreen;
    this.rvProduct = rvProduct;
    this.screenIcon = screenIcon;
    this.screenNumText = screenNumText;
    this.secondaryList = secondaryList;
    this.stateLayout = stateLayout;
    this.tvwReset = tvwReset;
    this.tvwScreen = tvwScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the children up one at a time in the order below, writing each id into id before its
   * lookup. When a lookup returns null, the break out of the missingId block leaves id set to that
   * first missing view, and the later views are not looked up at all.
   * ViewBindings.findChildViewById searches only the descendants of rootView, so rootView itself
   * is never matched.
   */
  @NonNull
  public static ProductFraTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_list;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }
      id = R.id.filter_result;
      LinearLayout filterResult = ViewBindings.findChildViewById(rootView, id);
      if (filterResult == null) {
        break missingId;
      }
      id = R.id.llt_screen;
      LinearLayout lltScreen = ViewBindings.findChildViewById(rootView, id);
      if (lltScreen == null) {
        break missingId;
      }
      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }
      id = R.id.screen_icon;
      ImageView screenIcon = ViewBindings.findChildViewById(rootView, id);
      if (screenIcon == null) {
        break missingId;
      }
      id = R.id.screen_num_text;
      TextView screenNumText = ViewBindings.findChildViewById(rootView, id);
      if (screenNumText == null) {
        break missingId;
      }
      id = R.id.secondary_list;
      RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }
      // Unlike the other ids this one is camel case, R.id.stateLayout, so the layout must declare
      // it with exactly that spelling.
      id = R.id.stateLayout;
      FrameStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }
      id = R.id.tvw_reset;
      TextView tvwReset = ViewBindings.findChildViewById(rootView, id);
      if (tvwReset == null) {
        break missingId;
      }
      id = R.id.tvw_screen;
      TextView tvwScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvwScreen == null) {
        break missingId;
      }
      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout, which is a different failure from the missing-view
      // error below.
      return new ProductFraTabBinding((LinearLayout) rootView, filterList, filterResult, lltScreen, rvProduct, screenIcon, screenNumText, secondaryList, stateLayout, tvwReset, tvwScreen);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view's id rather than a number. For example, if tvw_screen is absent, the nine earlier
    // lookups succeed and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a null return, so a caller of
    // bind gets either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
