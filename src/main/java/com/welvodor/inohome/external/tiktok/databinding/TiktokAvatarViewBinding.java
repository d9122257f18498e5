/*
 * Binds the avatar image and follow text of a merge layout, whose children are inflated straight
 * into a caller's container. A merge layout has no root of its own, so the container becomes the
 * binding's root and both views are looked up beneath it.
 */
package com.welvodor.inohome.external.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvodor.inohome.external.tiktok.R;
import java.util.Objects;

/**
 * View binding of tiktok_avatar_view (a merge layout): the author's avatar and the follow button.
 */
public final class TiktokAvatarViewBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or the view passed to bind, rather than a view declared by the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView tiktokIvUserAvatar;

  /**
   * Declared as TextView, so the layout must use a TextView or a subclass for this id.
   */
  @NonNull
  public final TextView tiktokIvAddStar;

  private TiktokAvatarViewBinding(@NonNull View rootView, @NonNull ImageView tiktokIvUserAvatar, @NonNull TextView tiktokIvAddStar) {
    this.rootView = rootView;
    this.tiktokIvUserAvatar = tiktokIvUserAvatar;
    this.tiktokIvAddStar = tiktokIvAddStar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is only this overload because a merge layout cannot be inflated without a container.
   * parent is required, and the children are always attached to it.
   */
  @NonNull
  public static TiktokAvatarViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails early with the message parent, before inflation, because the layout's children need a
    // container.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the children to parent, next to any views parent already
    // has.
    inflater.inflate(R.layout.tiktok_avatar_view, parent);
    // Lookups start at parent, so each id must be unique within parent for them to reach the views
    // that were just added.
    return bind(parent);
  }

  @NonNull
  public static TiktokAvatarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tiktok_iv_user_avatar;
      ImageView tiktokIvUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tiktokIvUserAvatar == null) {
        break missingId;
      }

      id = R.id.tiktok_iv_add_star;
      TextView tiktokIvAddStar = ViewBindings.findChildViewById(rootView, id);
      if (tiktokIvAddStar == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, because the container can be any ViewGroup.
      return new TiktokAvatarViewBinding(rootView, tiktokIvUserAvatar, tiktokIvAddStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
