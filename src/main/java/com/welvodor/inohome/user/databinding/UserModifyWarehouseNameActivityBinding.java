/*
 * Gives typed access to the rename screen's views: a HouseToolbar and the EditText where the new
 * warehouse name is typed. bind looks up both by id, the toolbar first, and throws on the first
 * one missing. It then casts the root to LinearLayout and wraps all three views.
 */
package com.welvodor.inohome.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvodor.inohome.base.widget.HouseToolbar;
import com.welvodor.inohome.user.R;

/**
 * Views of the warehouse rename page (user_modify_warehouse_name_activity).
 */
public final class UserModifyWarehouseNameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HouseToolbar titleBar;

  @NonNull
  public final EditText userInputWarehouseName;

  private UserModifyWarehouseNameActivityBinding(@NonNull LinearLayout rootView, @NonNull HouseToolbar titleBar,
      @NonNull EditText userInputWarehouseName) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.userInputWarehouseName = userInputWarehouseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserModifyWarehouseNameActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is written in camel case, unlike the other ids, so the layout must use exactly
      // titleBar.
      id = R.id.titleBar;
      HouseToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      id = R.id.user_input_warehouse_name;
      EditText userInputWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (userInputWarehouseName == null) {
        break missingId;
      }
      // Reached only after both lookups succeed; a root that is not a LinearLayout raises
      // ClassCastException here.
      return new UserModifyWarehouseNameActivityBinding((LinearLayout) rootView, titleBar, userInputWarehouseName);
    }
    // The id left from the failed lookup is turned into its resource name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
