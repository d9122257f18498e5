/*
 * Gives typed access to the password step of registration: two PasswordEditText inputs, the
 * register button and the privacy row. bind finds the four views in the order password,
 * confirmation, button, privacy row, and throws at the first gap. The privacy row is then wrapped
 * in a nested PrivacyAgreementBinding. The constructor receives that nested binding, not the raw
 * row view.
 */
package com.welvodor.inohome.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding2.PrivacyAgreementBinding;
import com.welvodor.inohome.user.R;
import com.welvodor.inohome.user.ui.widget.PasswordEditText;

/**
 * Views of the register screen's password step (user_register_set_pwd_activity).
 */
public final class UserRegisterSetPwdActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PasswordEditText password;

  @NonNull
  public final PasswordEditText confirmPassword;

  @NonNull
  public final TextView userBtnRegister;

  /**
   * Built from the privacy row by the nested bind, so the row's checkbox and text are reached
   * through this object.
   */
  @NonNull
  public final PrivacyAgreementBinding privacyLayout;

  private UserRegisterSetPwdActivityBinding(@NonNull LinearLayout rootView, @NonNull PasswordEditText password, @NonNull PasswordEditText confirmPassword, @NonNull TextView userBtnRegister, @NonNull PrivacyAgreementBinding privacyLayout) {
    this.rootView = rootView;
    this.password = password;
    this.confirmPassword = confirmPassword;
    this.userBtnRegister = userBtnRegister;
    this.privacyLayout = privacyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRegisterSetPwdActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Java field names differ from the ids, which carry a user_ prefix. Renaming an id in
      // the layout means changing the id here, not the field.
      id = R.id.user_password;
      PasswordEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }
      id = R.id.user_confirm_password;
      PasswordEditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }
      id = R.id.user_btn_register;
      TextView userBtnRegister = ViewBindings.findChildViewById(rootView, id);
      if (userBtnRegister == null) {
        break missingId;
      }
      id = R.id.user_privacy_layout;
      View privacyLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayoutView == null) {
        break missingId;
      }
      // Wraps the row only after the null check above, so a missing row reports this layout's id
      // first. An error inside the nested bind propagates unchanged.
      PrivacyAgreementBinding privacyLayout = PrivacyAgreementBinding.bind(privacyLayoutView);
      // Casting the root succeeds only when it is a LinearLayout.
      return new UserRegisterSetPwdActivityBinding((LinearLayout) rootView, password, confirmPassword, userBtnRegister, privacyLayout);
    }
    // The id still holds the value of the failed lookup, which becomes the resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
