/*
 * Holds the new-password step of changing the password: two PasswordEditText fields and a confirm
 * button under a LinearLayout root. bind resolves all three by id in order and builds the binding
 * only if each one exists. The first missing id is named in a NullPointerException.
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
 * Views of the change-password new-password step (user_change_pwd_new_pwd_activity).
 */
public final class UserChangePwdNewPwdActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.user_password, the same id constant that the old-password step binds. Each
   * binding finds its own field only because each searches a different inflated root.
   */
  @NonNull
  public final PasswordEditText password;

  /**
   * Bound from R.id.user_confirm_password; it is looked up after password, so it is reported only
   * when password was found.
   */
  @NonNull
  public final PasswordEditText confirmPassword;

  @NonNull
  public final TextView userBtnOk;

  private UserChangePwdNewPwdActivityBinding(@NonNull LinearLayout rootView, @NonNull PasswordEditText password, @NonNull PasswordEditText confirmPassword, @NonNull TextView userBtnOk) {
    this.rootView = rootView;
    this.password = password;
    this.confirmPassword = confirmPassword;
    this.userBtnOk = userBtnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserChangePwdNewPwdActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.user_password;
      // A view under this id that is not a PasswordEditText fails with ClassCastException at this
      // assignment, not with the missing-view error.
      PasswordEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }
      id = R.id.user_confirm_password;
      PasswordEditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }
      id = R.id.user_btn_ok;
      TextView userBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (userBtnOk == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new UserChangePwdNewPwdActivityBinding((LinearLayout) rootView, password, confirmPassword, userBtnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
