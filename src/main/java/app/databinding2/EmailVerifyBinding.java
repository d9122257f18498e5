/*
 * Holds the views of an email verification screen: a next button, a clearable email field and a
 * tip text, all under a LinearLayout root. bind resolves them in a fixed order and builds the
 * holder only after all three lookups succeed.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;

import com.welvodor.inohome.base.widget.ClearEditText;

public final class EmailVerifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ClearEditText etEmail;

  @NonNull
  public final TextView verifyTip;

  public EmailVerifyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull ClearEditText etEmail, @NonNull TextView verifyTip) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etEmail = etEmail;
    this.verifyTip = verifyTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailVerifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.user_btn_next;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view carries the id.
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds.user_et_email;
      ClearEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = ViewIds.user_verify_tip;
      TextView verifyTip = ViewBindings.findChildViewById(rootView, id);
      if (verifyTip == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new EmailVerifyBinding((LinearLayout) rootView, btnNext, etEmail, verifyTip);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
