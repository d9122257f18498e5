/*
 * Holds a verification code step: a next button, a code entry layout and a tip text under a
 * LinearLayout root. bind finds the three by id, in that order, and throws naming the first
 * missing one instead of returning a partial holder.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;

import com.welvodor.inohome.user.ui.widget.VerifyCodeLayout;

public final class VerifyCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final VerifyCodeLayout verifyCodeLayout;

  @NonNull
  public final TextView verifyTip;

  public VerifyCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull VerifyCodeLayout verifyCodeLayout, @NonNull TextView verifyTip) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.verifyCodeLayout = verifyCodeLayout;
    this.verifyTip = verifyTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the same user_btn_next id as the email screens; the search is confined to children of
      // this root, so views outside it are never returned.
      id = ViewIds.user_btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds.user_verify_code_layout;
      VerifyCodeLayout verifyCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeLayout == null) {
        break missingId;
      }

      id = ViewIds.user_verify_tip;
      TextView verifyTip = ViewBindings.findChildViewById(rootView, id);
      if (verifyTip == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root, while the three children may sit at any depth
      // below it.
      return new VerifyCodeBinding((LinearLayout) rootView, btnNext, verifyCodeLayout, verifyTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
