/*
 * Wraps the tips text, code entry and submit button of the email code layout in a ViewBinding
 * holder that only bind creates, since the constructor is private. bind searches the root's
 * children for the three ids in order. Either all are found and the holder is returned, or the
 * first missing one is named in a NullPointerException.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvodor.inohome.user.R;
import com.welvodor.inohome.user.ui.widget.VerifyCodeLayout;

/**
 * Views of the code step of changing the bound email (user_verify_email_code_activity).
 */
public final class UserVerifyEmailCodeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final VerifyCodeLayout verifyCodeView;

  @NonNull
  public final TextView btnSubmit;

  private UserVerifyEmailCodeActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTips, @NonNull VerifyCodeLayout verifyCodeView, @NonNull TextView btnSubmit) {
    this.rootView = rootView;
    this.tvTips = tvTips;
    this.verifyCodeView = verifyCodeView;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserVerifyEmailCodeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block with id on that view. For example, a
    // missing btn_submit leaves id on btn_submit after the first two lookups have succeeded.
    missingId: {
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }
      id = R.id.verify_code_view;
      VerifyCodeLayout verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }
      // The root must be a LinearLayout, the type getRoot reports; anything else throws
      // ClassCastException.
      return new UserVerifyEmailCodeActivityBinding((LinearLayout) rootView, tvTips, verifyCodeView, btnSubmit);
    }
    // getResourceName turns the missing int id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
