/*
 * Holds the old-password step of changing the password: a tip text, one PasswordEditText, a next
 * button and a forgot-password button, all under a LinearLayout root. bind looks up the four
 * children by id in order and builds the binding only when each is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.welvodor.inohome.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvodor.inohome.user.R;
import com.welvodor.inohome.user.ui.widget.PasswordEditText;

/**
 * Views of the change-password old-password step (user_change_pwd_verify_old_activity).
 */
public final class UserChangePwdVerifyOldActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.user_verify_tip, the id the forgot-password code step binds as tipView.
   */
  @NonNull
  public final TextView verifyTip;

  @NonNull
  public final PasswordEditText password;

  /**
   * R.id.user_btn_next also backs btnNext and nextButton in the forgot-password bindings. Each
   * lookup searches only the root it is given, so sharing the id does not mix the screens up.
   */
  @NonNull
  public final TextView userBtnNext;

  @NonNull
  public final TextView userBtnForgotPassword;

  private UserChangePwdVerifyOldActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView verifyTip, @NonNull PasswordEditText password, @NonNull TextView userBtnNext, @NonNull TextView userBtnForgotPassword) {
    this.rootView = rootView;
    this.verifyTip = verifyTip;
    this.password = password;
    this.userBtnNext = userBtnNext;
    this.userBtnForgotPassword = userBtnForgotPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The order is tip, password, next, forgot. For example, a layout lacking only the
   * forgot-password button passes three lookups and then throws with user_btn_forgot_password in
   * the message.
   */
  @NonNull
  public static UserChangePwdVerifyOldActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.user_verify_tip;
      TextView verifyTip = ViewBindings.findChildViewById(rootView, id);
      if (verifyTip == null) {
        break missingId;
      }
      id = R.id.user_password;
      PasswordEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }
      id = R.id.user_btn_next;
      TextView userBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (userBtnNext == null) {
        break missingId;
      }
      id = R.id.user_btn_forgot_password;
      TextView userBtnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (userBtnForgotPassword == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new UserChangePwdVerifyOldActivityBinding((LinearLayout) rootView, verifyTip, password, userBtnNext, userBtnForgotPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
