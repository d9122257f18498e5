/*
 * Holds the code step of the forgot-password flow: a tip text, a VerifyCodeLayout and a next
 * button under a LinearLayout root. bind looks up the three children by id in order and builds the
 * binding only when all are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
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
 * Views of the forgot-password code step (user_forgot_pwd_verify_code_activity).
 */
public final class UserForgotPwdVerifyCodeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * tipView is bound from R.id.user_verify_tip, which the old-password step binds as verifyTip.
   */
  @NonNull
  public final TextView tipView;

  /**
   * Bound from R.id.user_verify_code_layout. The layout must declare a VerifyCodeLayout under that
   * id, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final VerifyCodeLayout verifyCodeLayout;

  @NonNull
  public final TextView nextButton;

  private UserForgotPwdVerifyCodeActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView tipView, @NonNull VerifyCodeLayout verifyCodeLayout, @NonNull TextView nextButton) {
    this.rootView = rootView;
    this.tipView = tipView;
    this.verifyCodeLayout = verifyCodeLayout;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The order is tip, code layout, next. A missing tip is reported first, and the views after it
   * are not looked up.
   */
  @NonNull
  public static UserForgotPwdVerifyCodeActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.user_verify_tip;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }
      id = R.id.user_verify_code_layout;
      VerifyCodeLayout verifyCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeLayout == null) {
        break missingId;
      }
      id = R.id.user_btn_next;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new UserForgotPwdVerifyCodeActivityBinding((LinearLayout) rootView, tipView, verifyCodeLayout, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
