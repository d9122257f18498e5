/*
 * Holds the two views of the new-phone-number screen, an EditText for the number and a next
 * button, under a LinearLayout root. bind finds both by id below the given root and builds the
 * binding only if both exist. Otherwise it throws a NullPointerException that names the missing
 * id.
 */
package com.welvodor.inohome.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvodor.inohome.user.R;

/**
 * Views of the new-number step of changing the bound phone (user_bind_new_phone_activity).
 */
public final class UserBindNewPhoneActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText userNewPhone;

  @NonNull
  public final TextView nextButton;

  private UserBindNewPhoneActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText userNewPhone, @NonNull TextView nextButton) {
    this.rootView = rootView;
    this.userNewPhone = userNewPhone;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The number field is looked up before the button, so if both are missing the error names
   * user_new_phone.
   */
  @NonNull
  public static UserBindNewPhoneActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.user_new_phone;
      EditText userNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (userNewPhone == null) {
        break missingId;
      }
      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new UserBindNewPhoneActivityBinding((LinearLayout) rootView, userNewPhone, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
