/*
 * Holds the views of a password reset form under a LinearLayout root: a confirm button, two
 * password inputs and two tip texts. bind resolves all five by id and builds the holder only if
 * every lookup succeeds. The first absent id, in order from btnOk to tvTip2, is named in the
 * thrown NullPointerException.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;

import com.welvodor.inohome.user.ui.widget.PasswordEditText;

public final class PasswordResetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final PasswordEditText etConfirmPassword;

  @NonNull
  public final PasswordEditText etPassword;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * Confirm-password precedes password in the parameter list, matching the lookup order in bind.
   * Both share one type, so swapping them would compile and bind each field to the other input.
   */
  public PasswordResetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull PasswordEditText etConfirmPassword, @NonNull PasswordEditText etPassword,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordResetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.user_btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = ViewIds.user_et_confirm_password;
      PasswordEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      // Example: a layout that has user_et_confirm_password but lacks user_et_password breaks out
      // here, and the message names the latter.
      id = ViewIds.user_et_password;
      PasswordEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = ViewIds.user_tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = ViewIds.user_tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      return new PasswordResetBinding((LinearLayout) rootView, btnOk, etConfirmPassword, etPassword,
          tvTip1, tvTip2);
    }
    // Reached only through a break, never after the successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
