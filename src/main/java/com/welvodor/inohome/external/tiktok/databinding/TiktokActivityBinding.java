/*
 * Binds the pager and toolbar of the tiktok_activity layout to typed fields. Both inflate
 * overloads funnel into bind. bind looks up the pager first and then the toolbar, and throws
 * naming whichever id is missing first.
 */
package com.welvodor.inohome.external.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.welvodor.inohome.base.widget.HouseToolbar;
import com.welvodor.inohome.external.tiktok.R;

/**
 * View binding of tiktok_activity: the video pager and the title bar.
 */
public final class TiktokActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The legacy androidx.viewpager ViewPager, which takes a PagerAdapter, unlike the ViewPager2 in
   * TiktokActivity2Binding, which takes a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final HouseToolbar toolbar;

  private TiktokActivityBinding(@NonNull FrameLayout rootView, @NonNull ViewPager viewPager, @NonNull HouseToolbar toolbar) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiktokActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiktokActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root itself. Attaching
    // happens separately below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.tiktok_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiktokActivityBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the failed lookup. Because viewPager is looked up before
    // toolbar, viewPager is the one named when both are missing.
    missingId: {
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; any other root type fails this cast.
      return new TiktokActivityBinding((FrameLayout) rootView, viewPager, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
