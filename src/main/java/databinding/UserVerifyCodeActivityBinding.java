/*
 * Wraps the tip text, code entry and next button of the phone code layout in a ViewBinding holder
 * that only bind can create. bind looks the three ids up among the root's children in order and
 * stops at the first one that is missing. It then throws a NullPointerException naming that id
 * instead of returning a partly filled holder.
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
 * Views of the code step of changing the bound phone (user_verify_code_activity).
 */
public final class UserVerifyCodeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final VerifyCodeLayout verifyCodeView;

  @NonNull
  public final TextView btnNext;

  private UserVerifyCodeActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTip, @NonNull VerifyCodeLayout verifyCodeView, @NonNull TextView btnNext) {
    this.rootView = rootView;
    this.tvTip = tvTip;
    this.verifyCodeView = verifyCodeView;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserVerifyCodeActivityBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out with id still holding the absent view. For example, if tv_tip is found but
    // verify_code_view is not, id holds verify_code_view and btnNext is never looked up.
    missingId: {
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }
      id = R.id.verify_code_view;
      VerifyCodeLayout verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }
      // Casts the root to LinearLayout; another root type throws ClassCastException.
      return new UserVerifyCodeActivityBinding((LinearLayout) rootView, tvTip, verifyCodeView, btnNext);
    }
    // getResourceName expands the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
