/*
 * Binds the privacy-agreement section: a text view and an agree checkbox under a LinearLayout
 * root, which also serves as the container field. bind looks up the text and then the checkbox,
 * and throws with the resource name of the first id missing. LoginBinding and RegisterBinding
 * reach this section through their own bind methods.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;

public final class PrivacyAgreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox agreeCheck;

  /**
   * This is the same object as rootView, since bind reuses the root rather than looking up a
   * separate container.
   */
  @NonNull
  public final LinearLayout privacyContainer;

  @NonNull
  public final TextView privacyText;

  /**
   * The parameter order (text, container, checkbox) differs from the field order, so callers must
   * pass arguments in this order.
   */
  public PrivacyAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView privacyText, @NonNull LinearLayout privacyContainer,
      @NonNull CheckBox agreeCheck) {
    this.rootView = rootView;
    this.agreeCheck = agreeCheck;
    this.privacyContainer = privacyContainer;
    this.privacyText = privacyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyAgreementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = ViewIds.user_privacy;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot report a missing id. A root that is not a
      // LinearLayout throws ClassCastException at this point, after the text was already found.
      LinearLayout privacyContainer = (LinearLayout) rootView;

      id = ViewIds.user_radio_agree;
      CheckBox agreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheck == null) {
        break missingId;
      }

      return new PrivacyAgreementBinding((LinearLayout) rootView, privacyText, privacyContainer, agreeCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
