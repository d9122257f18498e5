/*
 * Holds typed references to the views of the tiktok_activity2 layout, so callers do not call
 * findViewById themselves. Both inflate overloads end in bind. bind looks up each required id in
 * turn and either builds the binding, with the root cast to FrameLayout, or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.welvodor.inohome.external.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.welvodor.inohome.base.widget.HouseToolbar;
import com.welvodor.inohome.base.widget.multistate.FrameStateLayout;
import com.welvodor.inohome.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.inohome.external.tiktok.R;

/**
 * View binding of tiktok_activity2: the paged video pager in its refresh and state layouts, the title bar and the first-time guide.
 */
public final class TiktokActivity2Binding implements ViewBinding {
  /**
   * Root of the inflated layout. Because getRoot returns it typed as FrameLayout, bind needs the
   * layout root to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameStateLayout stateLayout;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  /**
   * ViewPager2 from androidx.viewpager2, unlike the androidx.viewpager ViewPager in
   * TiktokActivityBinding.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final HouseToolbar titleBar;

  @NonNull
  public final TextView vGuide;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private TiktokActivity2Binding(@NonNull FrameLayout rootView, @NonNull FrameStateLayout stateLayout, @NonNull PageRefreshLayout refreshLayout, @NonNull ViewPager2 viewPager, @NonNull HouseToolbar titleBar, @NonNull TextView vGuide) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
    this.titleBar = titleBar;
    this.vGuide = vGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params the root declares in XML are not resolved
   * against any container.
   */
  @NonNull
  public static TiktokActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiktokActivity2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. Parent still supplies layout params, and the inflater
    // returns the layout root rather than parent, which is what bind needs; the addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.tiktok_activity2, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its root is a FrameLayout that holds all
   * five ids.
   */
  @NonNull
  public static TiktokActivity2Binding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it holds the id that was not found and the
    // message can name it.
    int id;
    // A null at any lookup breaks out of this labelled block and skips the constructor call. The
    // block returns only when all five views are found.
    missingId: {
      id = R.id.stateLayout;
      // If a view has this id but is not a FrameStateLayout, this assignment throws a
      // ClassCastException before the null check is reached.
      FrameStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.title_bar;
      HouseToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.v_guide;
      TextView vGuide = ViewBindings.findChildViewById(rootView, id);
      if (vGuide == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a FrameLayout fails here
      // after every lookup has passed.
      return new TiktokActivity2Binding((FrameLayout) rootView, stateLayout, refreshLayout, viewPager, titleBar, vGuide);
    }
    // Turns the numeric id into its resource name, in the form package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, in keeping with the non-null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
