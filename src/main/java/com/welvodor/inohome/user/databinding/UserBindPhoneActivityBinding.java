/*
 * Holds the two text views of the bound-phone screen under a LinearLayout root. bind resolves both
 * by id and returns a binding only when both are present, so neither field is ever null. A missing
 * view is reported by its resource name in a NullPointerException.
 */
package com.welvodor.inohome.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvodor.inohome.user.R;

/**
 * Views of the bound-phone screen (user_bind_phone_activity).
 */
public final class UserBindPhoneActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.user_bound_phone. The field name does not follow the id, so search the layout
   * by the id, not by this name.
   */
  @NonNull
  public final TextView boundPhoneView;

  /**
   * Bound from R.id.user_change_bind, which is looked up second and is named in the error only
   * when the first lookup succeeded.
   */
  @NonNull
  public final TextView changeBindView;

  private UserBindPhoneActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView boundPhoneView, @NonNull TextView changeBindView) {
    this.rootView = rootView;
    this.boundPhoneView = boundPhoneView;
    this.changeBindView = changeBindView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBindPhoneActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.user_bound_phone;
      TextView boundPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (boundPhoneView == null) {
        break missingId;
      }
      id = R.id.user_change_bind;
      TextView changeBindView = ViewBindings.findChildViewById(rootView, id);
      if (changeBindView == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new UserBindPhoneActivityBinding((LinearLayout) rootView, boundPhoneView, changeBindView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
