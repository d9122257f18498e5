/*
 * Gives typed access to the email step of registration: a ClearEditText for the address and the
 * next button. bind finds the input first, then the button, throws on the first one missing, and
 * wraps both with the root.
 */
package com.welvodor.inohome.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvodor.inohome.base.widget.ClearEditText;
import com.welvodor.inohome.user.R;

/**
 * Views of the register screen's email step (user_register_validate_activity).
 */
public final class UserRegisterValidateActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText userEtEmail;

  @NonNull
  public final TextView btnNext;

  private UserRegisterValidateActivityBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText userEtEmail, @NonNull TextView btnNext) {
    this.rootView = rootView;
    this.userEtEmail = userEtEmail;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRegisterValidateActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup fails, the button lookup never runs and the error names user_et_email.
      id = R.id.user_et_email;
      ClearEditText userEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEtEmail == null) {
        break missingId;
      }
      id = R.id.user_btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new UserRegisterValidateActivityBinding((LinearLayout) rootView, userEtEmail, btnNext);
    }
    // Resolves the failed id into its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
