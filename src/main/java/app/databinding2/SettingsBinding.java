/*
 * Binds the settings screen under a LinearLayout root: six label rows, a plain divider view and a
 * logout text. bind resolves the eight children one by one in a fixed order and constructs the
 * holder only when none is missing. Otherwise it throws, naming the missing id. The holder keeps
 * direct final references, so listeners can be attached without further lookups.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;

import com.welvodor.inohome.base.widget.LabelItem;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LabelItem accountCancel;

  /**
   * Typed only as View because nothing here needs more than a plain view.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LabelItem about;

  @NonNull
  public final LabelItem changePassword;

  @NonNull
  public final LabelItem clearCache;

  @NonNull
  public final LabelItem email;

  @NonNull
  public final TextView logout;

  @NonNull
  public final LabelItem umAccount;

  /**
   * Nine parameters, root first, in the same order as the lookups in bind. The LabelItem ones
   * share a type, so a wrong positional order still compiles.
   */
  public SettingsBinding(@NonNull LinearLayout rootView, @NonNull LabelItem accountCancel,
      @NonNull View divider, @NonNull LabelItem about, @NonNull LabelItem changePassword,
      @NonNull LabelItem clearCache, @NonNull LabelItem email, @NonNull TextView logout,
      @NonNull LabelItem umAccount) {
    this.rootView = rootView;
    this.accountCancel = accountCancel;
    this.divider = divider;
    this.about = about;
    this.changePassword = changePassword;
    this.clearCache = clearCache;
    this.email = email;
    this.logout = logout;
    this.umAccount = umAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id and divider carry no user_ prefix, unlike the six lookups that follow.
      id = ViewIds.account_cancel;
      LabelItem accountCancel = ViewBindings.findChildViewById(rootView, id);
      if (accountCancel == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.user_about;
      LabelItem about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = ViewIds.user_change_password;
      LabelItem changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = ViewIds.user_clear_cache;
      LabelItem clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = ViewIds.user_email;
      LabelItem email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      // Logout is looked up as a TextView, unlike the LabelItem rows around it.
      id = ViewIds.user_logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = ViewIds.user_um_account;
      LabelItem umAccount = ViewBindings.findChildViewById(rootView, id);
      if (umAccount == null) {
        break missingId;
      }

      return new SettingsBinding((LinearLayout) rootView, accountCancel, divider, about,
          changePassword, clearCache, email, logout, umAccount);
    }
    // Example: with every view present except umAccount, control reaches here with id equal to
    // user_um_account.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
