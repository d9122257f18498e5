/*
 * Holds the eight child views of the product selection layout under a LinearLayout root: banner,
 * divider, refresh layout, search bar, state layout, tab layout, the tabMore text and the
 * ViewPager2. bind looks each one up by id in that order and throws NullPointerException naming
 * the first id it cannot find, so a returned binding has every field set. All fields are final and
 * public, so callers read the views directly and getRoot hands back the root for the fragment to
 * show.
 */
package com.welvodor.inohome.product.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.welvodor.inohome.base.widget.multistate.FrameStateLayout;
import com.welvodor.inohome.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.inohome.base.widget.title.HomeSearchView;
import com.welvodor.inohome.product.R;
import com.youth.banner.Banner;

/**
 * Views of the product selection page (product_fra_main): search bar, banners, the tabs of the user's classes.
 */
public final class ProductFraMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final View divider;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final HomeSearchView searchView;

  @NonNull
  public final FrameStateLayout stateLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tabMore;

  @NonNull
  public final ViewPager2 viewPager;

  private ProductFraMainBinding(@NonNull LinearLayout rootView, @NonNull Banner banner, @NonNull View divider, @NonNull PageRefreshLayout refreshLayout, @NonNull HomeSearchView searchView, @NonNull FrameStateLayout stateLayout, @NonNull TabLayout tabLayout, @NonNull TextView tabMore, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.divider = divider;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.tabMore = tabMore;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductFraMainBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so a break keeps the failing id: if banner, divider and
    // refreshLayout are found but search_view is not, id is left at R.id.search_view and the
    // exception names it.
    int id;
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the root's descendants rather than only its direct children, so
      // a view nested inside any child layout is found too.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.refreshLayout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.search_view;
      HomeSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      id = R.id.stateLayout;
      FrameStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.tab_more;
      TextView tabMore = ViewBindings.findChildViewById(rootView, id);
      if (tabMore == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // The root must be the layout's LinearLayout; another root type fails here with
      // ClassCastException, not the missing-view message.
      return new ProductFraMainBinding((LinearLayout) rootView, banner, divider, refreshLayout, searchView, stateLayout, tabLayout, tabMore, viewPager);
    }
    // getResourceName gives the id's package:type/entry name; an id unknown to the resources would
    // make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
