/*
 * Binds a set-password screen: an OK button, password and confirm-password fields, and a
 * verification tip under a LinearLayout root. bind resolves the ids in order (button, confirm
 * field, password field, tip). It returns the binding only when all four are found, and otherwise
 * throws naming the first one missing.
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

public final class SetPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final PasswordEditText confirmPassword;

  @NonNull
  public final PasswordEditText password;

  @NonNull
  public final TextView verifyTip;

  /**
   * The two PasswordEditText parameters share a type, so swapping confirmPassword and password
   * still compiles and exchanges the fields.
   */
  public SetPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView okButton,
      @NonNull PasswordEditText confirmPassword, @NonNull PasswordEditText password,
      @NonNull TextView verifyTip) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.confirmPassword = confirmPassword;
    this.password = password;
    this.verifyTip = verifyTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // The labelled block lets any failed lookup jump to the error path with id still holding the
    // id that failed.
    missingId: {
      id = ViewIds.user_btn_ok;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = ViewIds.user_et_confirm_password;
      // Confirm comes before password, so a layout lacking both reports user_et_confirm_password.
      PasswordEditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = ViewIds.user_et_password;
      PasswordEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = ViewIds.user_verify_tip;
      TextView verifyTip = ViewBindings.findChildViewById(rootView, id);
      if (verifyTip == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or ClassCastException is thrown here.
      return new SetPasswordBinding((LinearLayout) rootView, okButton, confirmPassword, password,
          verifyTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
