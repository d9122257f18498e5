/*
 * Gives typed access to the login screen's icon, login button, code ViewStub, phone input, toolbar
 * and an included privacy-agreement section. bind walks the ids in a fixed order. The privacy
 * section is found as a plain View and then bound by PrivacyAgreementBinding.bind, so its own
 * children must exist too. The first missing required view stops the walk and throws with that
 * view's resource name.
 */
package app.databinding2;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;

import com.welvodor.inohome.base.widget.ClearEditText;
import com.welvodor.inohome.base.widget.HouseToolbar;

public final class LoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView loginButton;

  /**
   * Holds the stub itself; any views it would inflate later are not part of this binding.
   */
  @NonNull
  public final ViewStub codeStub;

  @NonNull
  public final ClearEditText phoneInput;

  /**
   * A nested binding over the included section rather than a raw view, so the section's checkbox
   * and text are reachable through it.
   */
  @NonNull
  public final PrivacyAgreementBinding privacyLayout;

  @NonNull
  public final HouseToolbar toolbar;

  public LoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView loginButton, @NonNull ViewStub codeStub,
      @NonNull ClearEditText phoneInput, @NonNull PrivacyAgreementBinding privacyLayout,
      @NonNull HouseToolbar toolbar) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.loginButton = loginButton;
    this.codeStub = codeStub;
    this.phoneInput = phoneInput;
    this.privacyLayout = privacyLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = ViewIds.user_app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = ViewIds.user_btn_login;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = ViewIds.user_input_code_stub;
      ViewStub codeStub = ViewBindings.findChildViewById(rootView, id);
      if (codeStub == null) {
        break missingId;
      }

      id = ViewIds.user_input_phone;
      ClearEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = ViewIds.user_privacy_layout;
      View privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }
      // If a child is missing inside the included section, this nested bind throws its own
      // exception naming the inner id, not user_privacy_layout. The toolbar lookup below then
      // never runs.
      PrivacyAgreementBinding binding_privacyLayout = PrivacyAgreementBinding.bind(privacyLayout);

      // The toolbar is checked last. A layout missing both the privacy section and the toolbar
      // therefore reports the privacy section.
      id = ViewIds.user_toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or ClassCastException is thrown here.
      return new LoginBinding((LinearLayout) rootView, appIcon, loginButton, codeStub, phoneInput,
          binding_privacyLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
