/*
 * Gives typed access to the settings screen. There are six LabelItem rows: email, account, change
 * password, clear cache, about and account cancel. There are also a divider view and a logout
 * text. bind resolves the eight children in the order listed, and the first one absent ends it
 * with a NullPointerException naming its id. With all eight present, it casts the root to
 * LinearLayout and builds the binding.
 */
package com.welvodor.inohome.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvodor.inohome.base.widget.LabelItem;
import com.welvodor.inohome.user.R;

/**
 * Views of the settings screen (user_setting_activity).
 */
public final class UserSettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelItem userEmail;

  @NonNull
  public final LabelItem userUmAccount;

  /**
   * Typed only as View, so any view class with this id passes.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LabelItem userChangePassword;

  @NonNull
  public final LabelItem userClearCache;

  @NonNull
  public final LabelItem userAbout;

  @NonNull
  public final LabelItem accountCancel;

  @NonNull
  public final TextView userLogout;

  private UserSettingActivityBinding(@NonNull LinearLayout rootView, @NonNull LabelItem userEmail, @NonNull LabelItem userUmAccount, @NonNull View divider, @NonNull LabelItem userChangePassword, @NonNull LabelItem userClearCache, @NonNull LabelItem userAbout, @NonNull LabelItem accountCancel, @NonNull TextView userLogout) {
    this.rootView = rootView;
    this.userEmail = userEmail;
    this.userUmAccount = userUmAccount;
    this.divider = divider;
    this.userChangePassword = userChangePassword;
    this.userClearCache = userClearCache;
    this.userAbout = userAbout;
    this.accountCancel = accountCancel;
    this.userLogout = userLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching; a null result breaks here with that id, which is
    // what the message reports.
    missingId: {
      id = R.id.user_email;
      LabelItem userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }
      id = R.id.user_um_account;
      LabelItem userUmAccount = ViewBindings.findChildViewById(rootView, id);
      if (userUmAccount == null) {
        break missingId;
      }
      // The id name divider has no user_ prefix, unlike most ids in this layout.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.user_change_password;
      LabelItem userChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (userChangePassword == null) {
        break missingId;
      }
      id = R.id.user_clear_cache;
      LabelItem userClearCache = ViewBindings.findChildViewById(rootView, id);
      if (userClearCache == null) {
        break missingId;
      }
      id = R.id.user_about;
      LabelItem userAbout = ViewBindings.findChildViewById(rootView, id);
      if (userAbout == null) {
        break missingId;
      }
      // The account_cancel row also lacks the user_ prefix. Its field name is camel cased from the
      // id.
      id = R.id.account_cancel;
      LabelItem accountCancel = ViewBindings.findChildViewById(rootView, id);
      if (accountCancel == null) {
        break missingId;
      }
      id = R.id.user_logout;
      TextView userLogout = ViewBindings.findChildViewById(rootView, id);
      if (userLogout == null) {
        break missingId;
      }
      // Reached only after all eight lookups returned views; a root of another class throws
      // ClassCastException here.
      return new UserSettingActivityBinding((LinearLayout) rootView, userEmail, userUmAccount, divider, userChangePassword, userClearCache, userAbout, accountCancel, userLogout);
    }
    // For example, if user_about is missing, every earlier lookup succeeded and the message names
    // user_about.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
