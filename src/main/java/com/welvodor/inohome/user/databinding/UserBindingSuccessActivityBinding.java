/*
 * Holds the two text views of the phone-bound screen under a LinearLayout root. bind looks up both
 * by id and builds the binding only if both are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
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
 * Views of the phone-bound screen (user_binding_success_activity).
 */
public final class UserBindingSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.user_success_tip, and finishTip below from R.id.user_finish_tip; the field
   * names drop the user_ prefix, so search the layout by those ids.
   */
  @NonNull
  public final TextView successTip;

  @NonNull
  public final TextView finishTip;

  private UserBindingSuccessActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView successTip, @NonNull TextView finishTip) {
    this.rootView = rootView;
    this.successTip = successTip;
    this.finishTip = finishTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBindingSuccessActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.user_success_tip;
      TextView successTip = ViewBindings.findChildViewById(rootView, id);
      if (successTip == null) {
        break missingId;
      }
      id = R.id.user_finish_tip;
      TextView finishTip = ViewBindings.findChildViewById(rootView, id);
      if (finishTip == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new UserBindingSuccessActivityBinding((LinearLayout) rootView, successTip, finishTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
