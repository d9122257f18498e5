/*
 * Binds the about screen's LinearLayout root and six required child views found by id, without
 * data binding. bind looks each view up in a fixed order and builds the binding only if all six
 * are found. Otherwise it throws with the resource name of the first missing id. getRoot returns
 * the root view passed to bind.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvodor.inohome.base.widget.LabelItem;
import com.welvodor.inohome.user.R;

/**
 * Views of the about screen (user_about_activity).
 */
public final class UserAboutActivityBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userAppVersion;

  @NonNull
  public final LabelItem userCheckUpdate;

  @NonNull
  public final LabelItem userVersionContent;

  @NonNull
  public final LabelItem userOfficialWebsite;

  @NonNull
  public final TextView userTvService;

  @NonNull
  public final TextView userTvPrivacy;

  private UserAboutActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userAppVersion,
      @NonNull LabelItem userCheckUpdate,
      @NonNull LabelItem userVersionContent,
      @NonNull LabelItem userOfficialWebsite,
      @NonNull TextView userTvService,
      @NonNull TextView userTvPrivacy) {
    this.rootView = rootView;
    this.userAppVersion = userAppVersion;
    this.userCheckUpdate = userCheckUpdate;
    this.userVersionContent = userVersionContent;
    this.userOfficialWebsite = userOfficialWebsite;
    this.userTvService = userTvService;
    this.userTvPrivacy = userTvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Searches the whole subtree under rootView for each id; it does not require the views to be
   * direct children.
   */
  @NonNull
  public static UserAboutActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break it names the view that was not
    // found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below with a
    // single break.
    missingId: {
      // id is assigned before each lookup; moving the assignment after the search would make the
      // error name the previous view instead of the missing one.
      id = R.id.user_app_version;
      TextView userAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (userAppVersion == null) {
        break missingId;
      }
      id = R.id.user_check_update;
      LabelItem userCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (userCheckUpdate == null) {
        break missingId;
      }
      id = R.id.user_version_content;
      LabelItem userVersionContent = ViewBindings.findChildViewById(rootView, id);
      if (userVersionContent == null) {
        break missingId;
      }
      id = R.id.user_official_website;
      LabelItem userOfficialWebsite = ViewBindings.findChildViewById(rootView, id);
      if (userOfficialWebsite == null) {
        break missingId;
      }
      id = R.id.user_tv_service;
      TextView userTvService = ViewBindings.findChildViewById(rootView, id);
      if (userTvService == null) {
        break missingId;
      }
      id = R.id.user_tv_privacy;
      TextView userTvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (userTvPrivacy == null) {
        break missingId;
      }
      // Reached only when all six lookups succeed; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new UserAboutActivityBinding((LinearLayout) rootView, userAppVersion, userCheckUpdate, userVersionContent, userOfficialWebsite, userTvService, userTvPrivacy);
    }
    // getResourceName gives the full package:type/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
