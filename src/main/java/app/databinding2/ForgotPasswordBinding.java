/*
 * Gives typed access to a LinearLayout root holding a forgot-password button, a next button, a
 * password field and a verification tip. bind looks up the four children by id in a fixed order
 * and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException naming the resource of the first one missing.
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

public final class ForgotPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView forgotButton;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final PasswordEditText password;

  @NonNull
  public final TextView verifyTip;

  public ForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView forgotButton,
      @NonNull TextView nextButton, @NonNull PasswordEditText password,
      @NonNull TextView verifyTip) {
    this.rootView = rootView;
    this.forgotButton = forgotButton;
    this.nextButton = nextButton;
    this.password = password;
    this.verifyTip = verifyTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed. For example, if the next button is absent, id is user_btn_next
    // when the block exits.
    missingId: {
      id = ViewIds.user_btn_forgot_password;
      TextView forgotButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotButton == null) {
        break missingId;
      }

      id = ViewIds.user_btn_next;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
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

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException here instead of the missing-view error.
      return new ForgotPasswordBinding((LinearLayout) rootView, forgotButton, nextButton, password,
          verifyTip);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
