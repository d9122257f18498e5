/*
 * Binds a password field and a show-password checkbox that sit under a caller-supplied parent,
 * with the root typed as a plain View. inflate adds the layout into the given parent and then
 * binds against that same parent, so rootView is the parent, not a freshly inflated view. bind
 * throws with the missing view's resource name if either child is absent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.LayoutIds;
import app.ids.ViewIds;

import com.welvodor.inohome.base.widget.ClearEditText;

import java.util.Objects;

public final class PasswordInputBinding implements ViewBinding {
  /**
   * Typed as View because inflate binds against the caller's parent; getRoot therefore returns
   * that parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ClearEditText passwordInput;

  @NonNull
  public final CheckBox showPasswordCheck;

  public PasswordInputBinding(@NonNull View rootView, @NonNull ClearEditText passwordInput,
      @NonNull CheckBox showPasswordCheck) {
    this.rootView = rootView;
    this.passwordInput = passwordInput;
    this.showPasswordCheck = showPasswordCheck;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because parent is both the attach target and the bind root; a null parent
    // fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent; its return value is not
    // needed because the lookup runs on parent.
    inflater.inflate(LayoutIds.user_password_input_layout, parent);
    // If parent already held a view with one of these ids, whichever match the search reaches
    // first is the one bound.
    return bind(parent);
  }

  @NonNull
  public static PasswordInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = ViewIds.user_input_password;
      ClearEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = ViewIds.user_switch;
      CheckBox showPasswordCheck = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordCheck == null) {
        break missingId;
      }

      return new PasswordInputBinding(rootView, passwordInput, showPasswordCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
