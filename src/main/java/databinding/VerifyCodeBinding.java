/*
 * Binds the two child views of the verify-code layout to typed fields. inflate adds the layout's
 * views straight into parent and then looks them up there with bind, so the parent itself becomes
 * the binding's root. bind fails fast, naming the first id it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.inohome.base.widget.ClearEditText;
import com.welvodor.inohome.user.ui.widget.VerifyButton;

import app.ids.LayoutIds;
import app.ids.ViewIds;

/**
 * Views of the verify-code input (user_verify_code_layout, a merge layout that VerifyCodeLayout
 * inflates into itself): the code input and the count-down button.
 */
public final class VerifyCodeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final VerifyButton userCountDown;

  @NonNull
  public final ClearEditText userVerifyInput;

  private VerifyCodeBinding(@NonNull View rootView, @NonNull VerifyButton userCountDown,
      @NonNull ClearEditText userVerifyInput) {
    this.rootView = rootView;
    this.userCountDown = userCountDown;
    this.userVerifyInput = userVerifyInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The views are attached to parent rather than returned under a new root, which is why bind is
    // then given parent to search.
    inflater.inflate(LayoutIds.user_verify_code_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static VerifyCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves the block, id names the
    // view that was missing; the count-down button is checked first.
    missingId: {
      id = ViewIds.user_count_down;
      VerifyButton userCountDown = ViewBindings.findChildViewById(rootView, id);
      if (userCountDown == null) {
        break missingId;
      }
      id = ViewIds.user_verify_input;
      ClearEditText userVerifyInput = ViewBindings.findChildViewById(rootView, id);
      if (userVerifyInput == null) {
        break missingId;
      }
      return new VerifyCodeBinding(rootView, userCountDown, userVerifyInput);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
