/*
 * Gives typed access to the views of the user_fragment layout: a toolbar, an avatar, a nickname
 * text, a divider and four LabelItem rows. There are two ways to get a binding. inflate builds the
 * layout and passes the new root to bind, while bind works on a root the caller already holds.
 * bind looks up each child by id in a fixed order and throws at the first one that is absent, so
 * every public field of a built binding is set.
 */
package com.welvodor.inohome.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.inohome.base.widget.LabelItem;
import com.welvodor.inohome.base.widget.image.AvatarView;
import com.welvodor.inohome.user.R;

/**
 * View binding of layout user_fragment: the me tab's toolbar, user header and entries.
 */
public final class UserFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelItem infoItem;

  @NonNull
  public final AvatarView userAvatar;

  @NonNull
  public final View userDividerItr;

  @NonNull
  public final LabelItem userFeedback;

  @NonNull
  public final LabelItem userItr;

  @NonNull
  public final TextView userNickName;

  @NonNull
  public final LabelItem userShareApp;

  @NonNull
  public final Toolbar userToolbar;

  private UserFragmentBinding(@NonNull LinearLayout rootView, @NonNull LabelItem infoItem, @NonNull AvatarView userAvatar, @NonNull View userDividerItr, @NonNull LabelItem userFeedback, @NonNull LabelItem userItr, @NonNull TextView userNickName, @NonNull LabelItem userShareApp, @NonNull Toolbar userToolbar) {
    this.rootView = rootView;
    this.infoItem = infoItem;
    this.userAvatar = userAvatar;
    this.userDividerItr = userDividerItr;
    this.userFeedback = userFeedback;
    this.userItr = userItr;
    this.userNickName = userNickName;
    this.userShareApp = userShareApp;
    this.userToolbar = userToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach stays false so the inflater can still derive layout params
    // from it; attaching happens by hand below. With attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.user_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, and a break leaves it set, so the error names the
    // first missing view. For example, if info_item is found but user_avatar is not, the message
    // names user_avatar.
    int id;
    missingId: {
      id = R.id.info_item;
      // The typed assignment casts the found view, so a view of another class under this id raises
      // ClassCastException instead of the missing-view error.
      LabelItem infoItem = ViewBindings.findChildViewById(rootView, id);
      if (infoItem == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_divider_itr;
      View userDividerItr = ViewBindings.findChildViewById(rootView, id);
      if (userDividerItr == null) {
        break missingId;
      }

      id = R.id.user_feedback;
      LabelItem userFeedback = ViewBindings.findChildViewById(rootView, id);
      if (userFeedback == null) {
        break missingId;
      }

      id = R.id.user_itr;
      LabelItem userItr = ViewBindings.findChildViewById(rootView, id);
      if (userItr == null) {
        break missingId;
      }

      id = R.id.user_nick_name;
      TextView userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      id = R.id.user_share_app;
      LabelItem userShareApp = ViewBindings.findChildViewById(rootView, id);
      if (userShareApp == null) {
        break missingId;
      }

      id = R.id.user_toolbar;
      Toolbar userToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userToolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new UserFragmentBinding((LinearLayout) rootView, infoItem, userAvatar, userDividerItr, userFeedback, userItr, userNickName, userShareApp, userToolbar);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
