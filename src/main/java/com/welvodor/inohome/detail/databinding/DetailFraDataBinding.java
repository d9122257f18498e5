/*
 * Looks up the three child views of the documents tab by id once and keeps them in final fields,
 * so callers reach the tab strip, the state layout and the pager without searching again. The
 * constructor is private, so bind is the only way to get an instance. bind checks each id in turn
 * and either returns a binding over the root LinearLayout or throws, naming the first id it could
 * not find. getRoot returns the same root that bind received.
 */
package com.welvodor.inohome.detail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welvodor.inohome.R;
import com.welvodor.inohome.base.widget.multistate.FrameStateLayout;

/**
 * Views of the documents tab (detail_fra_data): the category tabs over their pages, in a state layout.
 */
public final class DetailFraDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameStateLayout stateLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private DetailFraDataBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull FrameStateLayout stateLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.stateLayout = stateLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailFraDataBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the exception names exactly the view that
    // failed.
    int id;
    // Labeled block: any null lookup breaks out to the throw below, and passing all three checks
    // returns from inside it.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.stateLayout;
      FrameStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // The cast expects the root of this layout to be a LinearLayout; any other root type fails
      // here with ClassCastException, not with the missing-id message.
      return new DetailFraDataBinding((LinearLayout) rootView, tabLayout, stateLayout, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing pager
    // gives a message ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
