/*
 * Binds a small bound-email row under a LinearLayout root. bind finds the text showing the email
 * and the change-binding button and wraps both in a holder with final fields. If either is
 * missing, it throws a NullPointerException with that id's resource name.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;

public final class UserBoundEmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView boundEmailText;

  @NonNull
  public final TextView changeBindButton;

  public UserBoundEmailBinding(@NonNull LinearLayout rootView, @NonNull TextView boundEmailText,
      @NonNull TextView changeBindButton) {
    this.rootView = rootView;
    this.boundEmailText = boundEmailText;
    this.changeBindButton = changeBindButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBoundEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.user_bound_email;
      TextView boundEmailText = ViewBindings.findChildViewById(rootView, id);
      if (boundEmailText == null) {
        break missingId;
      }
      id = ViewIds.user_change_bind;
      // Checked second, so when both views are absent the error names ViewIds.user_bound_email,
      // not this id.
      TextView changeBindButton = ViewBindings.findChildViewById(rootView, id);
      if (changeBindButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new UserBoundEmailBinding((LinearLayout) rootView, boundEmailText, changeBindButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
