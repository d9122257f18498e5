/*
 * Gives typed access to the views of user_info_activity: an avatar row holding an AvatarView, and
 * four LabelItem rows for nickname, company, industry and job. Only bind is offered. It takes an
 * already inflated root, resolves six children by id in order and throws on the first absent one.
 * The root must be a LinearLayout.
 */
package com.welvodor.inohome.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvodor.inohome.base.widget.LabelItem;
import com.welvodor.inohome.base.widget.image.AvatarView;
import com.welvodor.inohome.user.R;

/** View binding of user_info_activity. */
public final class UserInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout userAvatarLayout;

  @NonNull
  public final LabelItem userCompanyName;

  @NonNull
  public final LabelItem userIndustryName;

  @NonNull
  public final AvatarView userInfoView;

  @NonNull
  public final LabelItem userJobName;

  @NonNull
  public final LabelItem userNickName;

  private UserInfoActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout userAvatarLayout, @NonNull LabelItem userCompanyName, @NonNull LabelItem userIndustryName, @NonNull AvatarView userInfoView, @NonNull LabelItem userJobName, @NonNull LabelItem userNickName) {
    this.rootView = rootView;
    this.userAvatarLayout = userAvatarLayout;
    this.userCompanyName = userCompanyName;
    this.userIndustryName = userIndustryName;
    this.userInfoView = userInfoView;
    this.userJobName = userJobName;
    this.userNickName = userNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the return, to the throw below, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.user_avatar_layout;
      LinearLayout userAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarLayout == null) {
        break missingId;
      }
      id = R.id.user_company_name;
      LabelItem userCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (userCompanyName == null) {
        break missingId;
      }
      id = R.id.user_industry_name;
      LabelItem userIndustryName = ViewBindings.findChildViewById(rootView, id);
      if (userIndustryName == null) {
        break missingId;
      }
      id = R.id.user_info_view;
      AvatarView userInfoView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoView == null) {
        break missingId;
      }
      id = R.id.user_job_name;
      LabelItem userJobName = ViewBindings.findChildViewById(rootView, id);
      if (userJobName == null) {
        break missingId;
      }
      id = R.id.user_nick_name;
      // The user_nick_name id also appears in user_fragment as a TextView. Here the assignment
      // casts it to LabelItem, so this layout must declare that view as a LabelItem or bind throws
      // ClassCastException.
      LabelItem userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }
      // The root cast succeeds only for a LinearLayout.
      return new UserInfoActivityBinding((LinearLayout) rootView, userAvatarLayout, userCompanyName, userIndustryName, userInfoView, userJobName, userNickName);
    }
    // Builds the error text from the resource name of the first id whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
