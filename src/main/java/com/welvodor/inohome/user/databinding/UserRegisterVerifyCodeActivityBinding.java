/*
 * Gives typed access to the code step of registration: a tip text, the VerifyCodeLayout for
 * entering the code and the next button. bind resolves the three views in that order. It stops at
 * the first absent one with an error naming it, and otherwise wraps them with the LinearLayout
 * root.
 */
package com.welvodor.inohome.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvodor.inohome.user.R;
import com.welvodor.inohome.user.ui.widget.VerifyCodeLayout;

/**
 * Views of the register screen's code step (user_register_verify_code_activity).
 */
public final class UserRegisterVerifyCodeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView verifyTip;

  @NonNull
  public final VerifyCodeLayout verifyCodeLayout;

  @NonNull
  public final TextView btnNext;

  private UserRegisterVerifyCodeActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView verifyTip, @NonNull VerifyCodeLayout verifyCodeLayout, @NonNull TextView btnNext) {
    this.rootView = rootView;
    this.verifyTip = verifyTip;
    this.verifyCodeLayout = verifyCodeLayout;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRegisterVerifyCodeActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent, only the first of them is
      // reported.
      id = R.id.user_verify_tip;
      TextView verifyTip = ViewBindings.findChildViewById(rootView, id);
      if (verifyTip == null) {
        break missingId;
      }
      // The typed assignment casts to VerifyCodeLayout, so a view of another class with this id
      // causes ClassCastException, not the missing-view error.
      id = R.id.user_verify_code_layout;
      VerifyCodeLayout verifyCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeLayout == null) {
        break missingId;
      }
      id = R.id.user_btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }
      // All three views were found; the root cast still requires a LinearLayout.
      return new UserRegisterVerifyCodeActivityBinding((LinearLayout) rootView, verifyTip, verifyCodeLayout, btnNext);
    }
    // Reached only by a break, with id holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
