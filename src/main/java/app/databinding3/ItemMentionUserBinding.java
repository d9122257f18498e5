/*
 * Binds an inflated mention-user row by finding its avatar and nick-name views among the root's
 * descendants, so an adapter can set them through fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.inohome.base.widget.image.AvatarView;
import com.welvodor.inohome.external.tiktok.R;

/**
 * Binds a row of the mention-user list: the user's avatar and nick name.
 */
public final class ItemMentionUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AvatarView mentionAvatar;

  @NonNull
  public final TextView mentionNickName;

  private ItemMentionUserBinding(@NonNull LinearLayout rootView, @NonNull AvatarView mentionAvatar,
      @NonNull TextView mentionNickName) {
    this.rootView = rootView;
    this.mentionAvatar = mentionAvatar;
    this.mentionNickName = mentionNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMentionUserBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.mention_avatar;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself. A null here sends control past the return with id naming the avatar.
      AvatarView mentionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mentionAvatar == null) {
        break missingId;
      }

      id = R.id.mention_nick_name;
      TextView mentionNickName = ViewBindings.findChildViewById(rootView, id);
      if (mentionNickName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a LinearLayout.
      return new ItemMentionUserBinding((LinearLayout) rootView, mentionAvatar, mentionNickName);
    }
    // When both views are missing, only the avatar's name is reported, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
