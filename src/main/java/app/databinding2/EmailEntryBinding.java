/*
 * Wraps an inflated email entry screen whose root is a LinearLayout, exposing its next button and
 * clearable email field. bind looks up each required child by id and returns a holder only when
 * both are found; otherwise it throws, naming the first id that was missing.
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

public final class EmailEntryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ClearEditText etEmail;

  public EmailEntryBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull ClearEditText etEmail) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etEmail = etEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailEntryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was searching
    // for, so the error below names exactly that view.
    missingId: {
      id = ViewIds.user_btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds.user_et_email;
      ClearEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      return new EmailEntryBinding((LinearLayout) rootView, btnNext, etEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
