/*
 * Gives typed access to the follows list screen: a HouseToolbar, a PageRefreshLayout and the
 * RecyclerView of entries. bind resolves the toolbar, then the refresh layout, then the list, and
 * throws on the first one missing. The root is cast to LinearLayout and wrapped with the three
 * views.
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
 * Views of the follows list (user_stars_activity).
 */
public final class UserStarsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HouseToolbar toolbar;

  @NonNull
  public final PageRefreshLayout userSrlStars;

  @NonNull
  public final RecyclerView userRvStars;

  private UserStarsActivityBinding(@NonNull LinearLayout rootView, @NonNull HouseToolbar toolbar,
      @NonNull PageRefreshLayout userSrlStars, @NonNull RecyclerView userRvStars) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.userSrlStars = userSrlStars;
    this.userRvStars = userRvStars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserStarsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is the generic toolbar name, shared with the warehouse list layout in the same R
      // class.
      id = R.id.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The refresh layout and the list are looked up separately under the root; no nesting is
      // assumed between them.
      id = R.id.user_srl_stars;
      PageRefreshLayout userSrlStars = ViewBindings.findChildViewById(rootView, id);
      if (userSrlStars == null) {
        break missingId;
      }
      id = R.id.user_rv_stars;
      RecyclerView userRvStars = ViewBindings.findChildViewById(rootView, id);
      if (userRvStars == null) {
        break missingId;
      }
      // The cast fails with ClassCastException for a root that is not a LinearLayout.
      return new UserStarsActivityBinding((LinearLayout) rootView, toolbar, userSrlStars, userRvStars);
    }
    // The id of the first failed lookup becomes a resource name in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
