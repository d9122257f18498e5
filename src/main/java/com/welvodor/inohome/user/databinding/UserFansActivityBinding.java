/*
 * Holds the fans screen's toolbar, paging refresh layout and RecyclerView under a LinearLayout
 * root. bind looks up the three children by id in that order and builds the binding only when all
 * are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.welvodor.inohome.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvodor.inohome.base.widget.HouseToolbar;
import com.welvodor.inohome.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.inohome.user.R;

/**
 * Views of the fans list (user_fans_activity).
 */
public final class UserFansActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HouseToolbar toolbar;

  /**
   * userSrlFans and userRvFans are separate lookups from rootView, so bind does not check that the
   * list sits inside the refresh layout. Both only need to be somewhere below the root.
   */
  @NonNull
  public final PageRefreshLayout userSrlFans;

  @NonNull
  public final RecyclerView userRvFans;

  private UserFansActivityBinding(@NonNull LinearLayout rootView, @NonNull HouseToolbar toolbar,
      @NonNull PageRefreshLayout userSrlFans, @NonNull RecyclerView userRvFans) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.userSrlFans = userSrlFans;
    this.userRvFans = userRvFans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The toolbar is found first; if it is missing, the error names R.id.toolbar even when the other
   * two views are missing as well.
   */
  @NonNull
  public static UserFansActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.user_srl_fans;
      PageRefreshLayout userSrlFans = ViewBindings.findChildViewById(rootView, id);
      if (userSrlFans == null) {
        break missingId;
      }
      id = R.id.user_rv_fans;
      RecyclerView userRvFans = ViewBindings.findChildViewById(rootView, id);
      if (userRvFans == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new UserFansActivityBinding((LinearLayout) rootView, toolbar, userSrlFans, userRvFans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
