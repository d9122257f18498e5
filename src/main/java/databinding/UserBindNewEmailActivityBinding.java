/*
 * Wraps the email field and next button of the new-email layout, together with the root, in a
 * ViewBinding holder that is built only through bind. bind finds the field first and the button
 * second among the root's children, and throws with the name of the first id it does not find.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvodor.inohome.user.R;

/**
 * Views of the new-address step of changing the bound email (user_bind_new_email_activity).
 */
public final class UserBindNewEmailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText userNewEmail;

  @NonNull
  public final TextView nextButton;

  private UserBindNewEmailActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText userNewEmail, @NonNull TextView nextButton) {
    this.rootView = rootView;
    this.userNewEmail = userNewEmail;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBindNewEmailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups leave this block by break when they miss, carrying the missing id to the one
    // throw below.
    missingId: {
      id = R.id.user_new_email;
      EditText userNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (userNewEmail == null) {
        break missingId;
      }
      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }
      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new UserBindNewEmailActivityBinding((LinearLayout) rootView, userNewEmail, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
