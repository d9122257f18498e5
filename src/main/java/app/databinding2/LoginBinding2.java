/*
 * Collects the login screen's views under a LinearLayout root: an app icon, three text buttons,
 * email and password inputs, a nested privacy agreement block and a toolbar. bind looks each one
 * up in sequence. The privacy block is found as a plain View and then handed to
 * PrivacyAgreementBinding.bind, so its own children are resolved by that holder before the toolbar
 * lookup runs. Any missing id aborts with a NullPointerException naming it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;

import com.welvodor.inohome.base.widget.ClearEditText;
import com.welvodor.inohome.base.widget.HouseToolbar;
import com.welvodor.inohome.user.ui.widget.PasswordEditText;

public final class LoginBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView btnForgotPassword;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final ClearEditText etEmail;

  @NonNull
  public final PasswordEditText etPassword;

  /**
   * A nested holder rather than a view; callers reach the included layout's children through it.
   */
  @NonNull
  public final PrivacyAgreementBinding privacyLayout;

  @NonNull
  public final HouseToolbar toolbar;

  public LoginBinding2(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView btnForgotPassword, @NonNull TextView btnLogin,
      @NonNull TextView btnRegister, @NonNull ClearEditText etEmail,
      @NonNull PasswordEditText etPassword, @NonNull PrivacyAgreementBinding privacyLayout,
      @NonNull HouseToolbar toolbar) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.btnForgotPassword = btnForgotPassword;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.privacyLayout = privacyLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding2 bind(@NonNull View rootView) {
    // id is reassigned before each lookup and read only on the failure path after the block.
    int id;
    missingId: {
      id = ViewIds.user_app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = ViewIds.user_btn_forgot_password;
      TextView btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = ViewIds.user_btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = ViewIds.user_btn_register;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = ViewIds.user_et_email;
      ClearEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      // The password field's id is user_et_email_password, a separate id from the user_et_email
      // used just above.
      id = ViewIds.user_et_email_password;
      PasswordEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = ViewIds.user_privacy_layout;
      // Typed as View because only its subtree matters here; the nested bind call does the typed
      // lookups.
      View privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }
      // Runs before the toolbar check, so any exception thrown by the nested bind surfaces ahead
      // of a missing-toolbar error.
      PrivacyAgreementBinding binding_privacyLayout = PrivacyAgreementBinding.bind(privacyLayout);

      id = ViewIds.user_toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The nested holder, not the raw privacy view, is stored in the new instance.
      return new LoginBinding2((LinearLayout) rootView, appIcon, btnForgotPassword, btnLogin,
          btnRegister, etEmail, etPassword, binding_privacyLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
