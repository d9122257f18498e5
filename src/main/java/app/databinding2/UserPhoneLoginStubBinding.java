/*
 * Binds a stub view and the single required VerifyCodeLayout inside it. bind either returns the
 * binding or throws if that view is not found. The root is stored as a plain View, so any root
 * type is accepted.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.inohome.user.ui.widget.VerifyCodeLayout;

import app.ids.ViewIds;

/**
 * Views of the phone login's verify-code step (user_phone_login_stub), inflated from the login
 * screen's ViewStub.
 */
public final class UserPhoneLoginStubBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final VerifyCodeLayout layoutVerifyCode;

  private UserPhoneLoginStubBinding(@NonNull View rootView, @NonNull VerifyCodeLayout layoutVerifyCode) {
    this.rootView = rootView;
    this.layoutVerifyCode = layoutVerifyCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Used on the view that the stub inflates into; the lookup covers that view's whole subtree.
   */
  @NonNull
  public static UserPhoneLoginStubBinding bind(@NonNull View rootView) {
    int id = ViewIds.user_verify_code_layout;
    VerifyCodeLayout layoutVerifyCode = ViewBindings.findChildViewById(rootView, id);
    // A missing view is an error, not an empty binding: the exception names the id through its
    // resource name.
    if (layoutVerifyCode == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // No cast is applied to the root, unlike the bindings with a LinearLayout root.
    return new UserPhoneLoginStubBinding(rootView, layoutVerifyCode);
  }
}
