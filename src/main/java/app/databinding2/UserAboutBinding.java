/*
 * Binds the about screen's layout: bind looks up ten required child views by id under a
 * LinearLayout root. It either returns a binding holding them all or fails, naming the first id it
 * could not find. The labelled block lets every lookup exit to one shared error path, and the
 * local id holds the id of the lookup in progress so that path can report it. Fields are final and
 * set once by the constructor, and getRoot returns the same root on every call.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;
import com.welvodor.inohome.base.widget.LabelItem;

public final class UserAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView userAppIcon;

  @NonNull
  public final TextView userAppVersion;

  @NonNull
  public final LabelItem userCheckUpdate;

  @NonNull
  public final LabelItem userOfficialWebsite;

  @NonNull
  public final TextView userTvCopyright;

  @NonNull
  public final TextView userTvPrivacy;

  @NonNull
  public final TextView userTvService;

  @NonNull
  public final LabelItem userVersionContent;

  public UserAboutBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull View divider2, @NonNull ImageView userAppIcon, @NonNull TextView userAppVersion,
      @NonNull LabelItem userCheckUpdate, @NonNull LabelItem userOfficialWebsite,
      @NonNull TextView userTvCopyright, @NonNull TextView userTvPrivacy,
      @NonNull TextView userTvService, @NonNull LabelItem userVersionContent) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.userAppIcon = userAppIcon;
    this.userAppVersion = userAppVersion;
    this.userCheckUpdate = userCheckUpdate;
    this.userOfficialWebsite = userOfficialWebsite;
    this.userTvCopyright = userTvCopyright;
    this.userTvPrivacy = userTvPrivacy;
    this.userTvService = userTvService;
    this.userVersionContent = userVersionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.divider;
      // findChildViewById searches only beneath rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup. A plain View root therefore fails on this first lookup,
      // and the error names the divider id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = ViewIds.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }
      id = ViewIds.user_app_icon;
      // The result is cast to the declared type. A view with this id but another class throws
      // ClassCastException here instead of reaching the missing-id path.
      ImageView userAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (userAppIcon == null) {
        break missingId;
      }
      id = ViewIds.user_app_version;
      TextView userAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (userAppVersion == null) {
        break missingId;
      }
      id = ViewIds.user_check_update;
      LabelItem userCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (userCheckUpdate == null) {
        break missingId;
      }
      id = ViewIds.user_official_website;
      LabelItem userOfficialWebsite = ViewBindings.findChildViewById(rootView, id);
      if (userOfficialWebsite == null) {
        break missingId;
      }
      id = ViewIds.user_tv_copyright;
      TextView userTvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (userTvCopyright == null) {
        break missingId;
      }
      id = ViewIds.user_tv_privacy;
      TextView userTvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (userTvPrivacy == null) {
        break missingId;
      }
      id = ViewIds.user_tv_service;
      TextView userTvService = ViewBindings.findChildViewById(rootView, id);
      if (userTvService == null) {
        break missingId;
      }
      id = ViewIds.user_version_content;
      LabelItem userVersionContent = ViewBindings.findChildViewById(rootView, id);
      if (userVersionContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten lookups succeed; any other root class
      // throws ClassCastException at this point.
      return new UserAboutBinding((LinearLayout) rootView, divider, divider2, userAppIcon,
          userAppVersion, userCheckUpdate, userOfficialWebsite, userTvCopyright, userTvPrivacy,
          userTvService, userVersionContent);
    }
    // getResourceName gives the full package:type/entry form of the id whose lookup broke out of
    // the block. If that id has no resource name, this call throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
