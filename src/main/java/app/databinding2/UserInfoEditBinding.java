/*
 * Binds a user-info edit screen under a LinearLayout root: a back icon, a divider, a submit
 * button, an avatar and its row, seven label items and a tips text. bind looks up thirteen ids in
 * a fixed order and requires all of them. The first one missing stops the walk and throws with its
 * resource name. There are no nested bindings, so every field is a direct child lookup.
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
import com.welvodor.inohome.base.widget.image.AvatarView;

public final class UserInfoEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * Typed as a plain View, so any view carrying the divider id is accepted without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final AvatarView avatar;

  /**
   * The avatar and its row are looked up separately, and both must exist even though one may
   * contain the other.
   */
  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final LabelItem companyName;

  @NonNull
  public final LabelItem email;

  @NonNull
  public final LabelItem industry;

  @NonNull
  public final LabelItem job;

  @NonNull
  public final LabelItem nickName;

  @NonNull
  public final LabelItem sex;

  @NonNull
  public final TextView tips;

  @NonNull
  public final LabelItem weChat;

  /**
   * Seven parameters are LabelItem, so a swap among them still compiles and exchanges fields.
   * Callers must keep this exact order, which matches the field order above.
   */
  public UserInfoEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull View divider, @NonNull TextView submitButton, @NonNull AvatarView avatar,
      @NonNull LinearLayout avatarLayout, @NonNull LabelItem companyName, @NonNull LabelItem email,
      @NonNull LabelItem industry, @NonNull LabelItem job, @NonNull LabelItem nickName,
      @NonNull LabelItem sex, @NonNull TextView tips, @NonNull LabelItem weChat) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.divider = divider;
    this.submitButton = submitButton;
    this.avatar = avatar;
    this.avatarLayout = avatarLayout;
    this.companyName = companyName;
    this.email = email;
    this.industry = industry;
    this.job = job;
    this.nickName = nickName;
    this.sex = sex;
    this.tips = tips;
    this.weChat = weChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = ViewIds.base_right_text;
      // The view carrying base_right_text must be an ImageView. findChildViewById's generic result
      // is cast at this assignment, so another type throws ClassCastException rather than the
      // missing-view error.
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.tv_submit;
      // The same cast rule applies to every lookup below. A view found under the right id but of
      // another type throws ClassCastException here, not a NullPointerException.
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ViewIds.user_avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.user_avatar_layout;
      LinearLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = ViewIds.user_company_name;
      // The label items are checked in this order: company, email, industry, job, nick name, sex.
      // For example, with the company found but email absent, the message names user_email.
      LabelItem companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = ViewIds.user_email;
      LabelItem email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = ViewIds.user_industry_name;
      LabelItem industry = ViewBindings.findChildViewById(rootView, id);
      if (industry == null) {
        break missingId;
      }

      id = ViewIds.user_job_name;
      LabelItem job = ViewBindings.findChildViewById(rootView, id);
      if (job == null) {
        break missingId;
      }

      id = ViewIds.user_nick_name;
      LabelItem nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = ViewIds.user_sex;
      LabelItem sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = ViewIds.user_tips;
      // tips is the only TextView among the trailing lookups; every other field from here on is a
      // LabelItem.
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = ViewIds.user_weixin;
      LabelItem weChat = ViewBindings.findChildViewById(rootView, id);
      if (weChat == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or ClassCastException is thrown here.
      return new UserInfoEditBinding((LinearLayout) rootView, backIcon, divider, submitButton,
          avatar, avatarLayout, companyName, email, industry, job, nickName, sex, tips, weChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
