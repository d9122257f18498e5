/*
 * Wraps the toolbar, success tip and finish button of the email-changed layout in a ViewBinding
 * holder whose private constructor only bind calls. bind looks the three ids up among the root's
 * children in that order. All of them must be present, and the first absent one ends the search in
 * a NullPointerException that names it.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvodor.inohome.base.widget.HouseToolbar;
import com.welvodor.inohome.user.R;

/**
 * Views of the email-changed screen (user_binding_email_success_activity).
 */
public final class UserBindingEmailSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HouseToolbar toolbar;

  @NonNull
  public final TextView successTipView;

  @NonNull
  public final TextView userFinish;

  private UserBindingEmailSuccessActivityBinding(@NonNull LinearLayout rootView, @NonNull HouseToolbar toolbar, @NonNull TextView successTipView, @NonNull TextView userFinish) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.successTipView = successTipView;
    this.userFinish = userFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBindingEmailSuccessActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives the three lookups one failure exit: break leaves id on the view
    // that was missing.
    missingId: {
      id = R.id.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.success_tip_view;
      TextView successTipView = ViewBindings.findChildViewById(rootView, id);
      if (successTipView == null) {
        break missingId;
      }
      id = R.id.user_finish;
      TextView userFinish = ViewBindings.findChildViewById(rootView, id);
      if (userFinish == null) {
        break missingId;
      }
      // Casts the root to LinearLayout, the type getRoot returns.
      return new UserBindingEmailSuccessActivityBinding((LinearLayout) rootView, toolbar, successTipView, userFinish);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
