/*
 * Gives typed access to a registration form: a register button, password and confirm-password
 * fields, and an included privacy-agreement section under a LinearLayout root. bind checks each id
 * in a fixed order. Once the privacy section's root is found, bind passes it to
 * PrivacyAgreementBinding.bind for its inner views. The first missing id ends in a
 * NullPointerException naming that resource.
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

public final class RegisterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final PasswordEditText confirmPassword;

  @NonNull
  public final PasswordEditText password;

  @NonNull
  public final PrivacyAgreementBinding privacyLayout;

  /**
   * Confirm-password comes before password here. Both have the same type, so a swapped call still
   * compiles and silently exchanges the two fields.
   */
  public RegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView registerButton,
      @NonNull PasswordEditText confirmPassword, @NonNull PasswordEditText password,
      @NonNull PrivacyAgreementBinding privacyLayout) {
    this.rootView = rootView;
    this.registerButton = registerButton;
    this.confirmPassword = confirmPassword;
    this.password = password;
    this.privacyLayout = privacyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = ViewIds.user_btn_register;
      TextView registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = ViewIds.user_et_confirm_password;
      // The confirm field is looked up before the password field. A layout missing both therefore
      // reports user_et_confirm_password.
      PasswordEditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = ViewIds.user_et_password;
      PasswordEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = ViewIds.user_privacy_layout;
      // The included section is found as a plain View; its typed children are resolved by the
      // nested bind below.
      View privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }
      // A missing checkbox or text inside the section throws from the nested bind and names that
      // inner id.
      PrivacyAgreementBinding binding_privacyLayout = PrivacyAgreementBinding.bind(privacyLayout);

      // The cast requires the root to be a LinearLayout, or ClassCastException is thrown here.
      return new RegisterBinding((LinearLayout) rootView, registerButton, confirmPassword, password,
          binding_privacyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
