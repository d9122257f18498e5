/*
 * Gives typed access to the phone login layout. bind resolves five children in order: the login
 * button, the ViewStub, the privacy row, the toolbar and the phone input. The privacy row is not
 * kept as a view. It is wrapped in its own PrivacyAgreementBinding, so its parts are reached
 * through that nested binding. The first absent view stops bind with a NullPointerException naming
 * its id.
 */
package com.welvodor.inohome.user.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.inohome.base.widget.ClearEditText;
import com.welvodor.inohome.base.widget.HouseToolbar;

import app.databinding2.PrivacyAgreementBinding;
import app.ids.ViewIds;
import com.welvodor.inohome.user.R;

/**
 * Views of the phone login layout (user_phone_login_activity): the phone input, the ViewStub of
 * the verify-code step, the login button, the privacy row and the toolbar.
 */
public final class UserPhoneLoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ViewStub lnContent;

  /**
   * This is a nested binding over the included privacy row, not the row view itself; the row's
   * root is reached through its getRoot.
   */
  @NonNull
  public final PrivacyAgreementBinding privacyLayout;

  @NonNull
  public final HouseToolbar tvToolbar;

  @NonNull
  public final ClearEditText userInputPhone;

  private UserPhoneLoginActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull ViewStub lnContent, @NonNull PrivacyAgreementBinding privacyLayout,
      @NonNull HouseToolbar tvToolbar, @NonNull ClearEditText userInputPhone) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.lnContent = lnContent;
    this.privacyLayout = privacyLayout;
    this.tvToolbar = tvToolbar;
    this.userInputPhone = userInputPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPhoneLoginActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Four of the ids come from ViewIds and only the stub's id comes from R.id, so the layout
      // must use the ids from both places.
      id = ViewIds.user_btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }
      id = R.id.user_ln_content;
      // A ViewStub removes itself from the tree when it inflates, so bind must run before the stub
      // is inflated; afterwards this lookup no longer yields the stub.
      ViewStub lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }
      id = ViewIds.user_privacy_layout;
      View privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }
      // Runs only after the privacy row was found. Any failure inside the nested bind throws its
      // own exception before the remaining lookups.
      PrivacyAgreementBinding binding_privacyLayout = PrivacyAgreementBinding.bind(privacyLayout);
      id = ViewIds.user_toolbar;
      HouseToolbar tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }
      id = ViewIds.user_input_phone;
      ClearEditText userInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (userInputPhone == null) {
        break missingId;
      }
      // The root cast requires a LinearLayout.
      return new UserPhoneLoginActivityBinding((LinearLayout) rootView, btnLogin, lnContent,
          binding_privacyLayout, tvToolbar, userInputPhone);
    }
    // Reports the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
