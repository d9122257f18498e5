/*
 * Binds the views of a home screen fragment under a RelativeLayout root: an app bar, banner, tab
 * strip with its container and icons, marquee and search views, a refresh layout, a state layout,
 * a view pager and a divider. bind looks up all thirteen children in a fixed order. It stops with
 * a NullPointerException naming the first missing id. The root is cast only when the binding is
 * built.
 */
package product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welvodor.inohome.base.widget.multistate.FrameStateLayout;
import com.welvodor.inohome.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.inohome.base.widget.textview.HomeMarqueeView;
import com.welvodor.inohome.base.widget.title.HomeSearchView;
import com.youth.banner.Banner;

import app.resource.ViewIds;

/**
 * Unlike the filter screen, the state layout here is a child found by id, not the root.
 */
public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final HomeMarqueeView marqueeView;

  @NonNull
  public final HomeSearchView searchView;

  @NonNull
  public final ImageView backgroundIcon;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final FrameStateLayout stateLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Typed as plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 viewPager;

  public HomeFragmentBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Banner banner, @NonNull LinearLayout container,
      @NonNull HomeMarqueeView marqueeView, @NonNull HomeSearchView searchView,
      @NonNull ImageView backgroundIcon, @NonNull PageRefreshLayout refreshLayout,
      @NonNull FrameStateLayout stateLayout, @NonNull TabLayout tabLayout,
      @NonNull ImageView moreIcon, @NonNull ImageView searchIcon, @NonNull View divider,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.container = container;
    this.marqueeView = marqueeView;
    this.searchView = searchView;
    this.backgroundIcon = backgroundIcon;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.moreIcon = moreIcon;
    this.searchIcon = searchIcon;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Thirteen guarded lookups run in field order, from the app bar down to the view pager. Each one
   * sets id first, so an early miss, such as the banner, is reported before later views are
   * checked.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.appBarLayout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = ViewIds.container_tabLayout;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.homeMarqueeView;
      HomeMarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = ViewIds.hsv_search;
      HomeSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = ViewIds.ivw_bg;
      ImageView backgroundIcon = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIcon == null) {
        break missingId;
      }

      id = ViewIds.refreshLayout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The state layout is looked up like any other child. It must sit below the root, not be the
      // root.
      id = ViewIds.stateLayout;
      FrameStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = ViewIds.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.tab_more;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = ViewIds.tab_search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The divider is read from this id as an untyped View, so no cast can fail for it.
      id = ViewIds.v_top;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all lookups succeed. A wrong root type with
      // every child present therefore throws ClassCastException here rather than a missing-view
      // error.
      return new HomeFragmentBinding((RelativeLayout) rootView, appBar, banner, container,
          marqueeView, searchView, backgroundIcon, refreshLayout, stateLayout, tabLayout, moreIcon,
          searchIcon, divider, viewPager);
    }
    // id is the first lookup that came back null, turned into a resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
