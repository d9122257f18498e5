/*
 * Holds the new-password step of the forgot-password flow: two tip texts, two PasswordEditText
 * fields and an OK button under a LinearLayout root. bind looks up the five children by id in
 * order and builds the binding only if each exists. Otherwise it throws a NullPointerException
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
import com.welvodor.inohome.user.ui.widget.PasswordEditText;

/**
 * Views of the forgot-password new-password step (user_forgot_pwd_new_pwd_activity).
 */
public final class UserForgotPwdNewPwdActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * tvTip1 and tvTip2 come from R.id.user_tv_tip1 and R.id.user_tv_tip2.
   */
  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * etPassword and etConfirmPassword come from R.id.user_et_password and
   * R.id.user_et_confirm_password, not from the user_password ids that the change-password
   * bindings use.
   */
  @NonNull
  public final PasswordEditText etPassword;

  @NonNull
  public final PasswordEditText etConfirmPassword;

  @NonNull
  public final TextView userBtnOk;

  private UserForgotPwdNewPwdActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull PasswordEditText etPassword, @NonNull PasswordEditText etConfirmPassword, @NonNull TextView userBtnOk) {
    this.rootView = rootView;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.etPassword = etPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.userBtnOk = userBtnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups run tip1, tip2, password, confirm, OK. For example, if only the confirm field is
   * missing, three lookups succeed, the OK button is never looked up, and the message names
   * user_et_confirm_password.
   */
  @NonNull
  public static UserForgotPwdNewPwdActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.user_tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }
      id = R.id.user_tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }
      id = R.id.user_et_password;
      PasswordEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }
      id = R.id.user_et_confirm_password;
      PasswordEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }
      id = R.id.user_btn_ok;
      TextView userBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (userBtnOk == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new UserForgotPwdNewPwdActivityBinding((LinearLayout) rootView, tvTip1, tvTip2, etPassword, etConfirmPassword, userBtnOk);
    }
    // The id left by the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
