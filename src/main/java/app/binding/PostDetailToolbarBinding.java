/*
 * Binds a toolbar layout that is merged into a caller-supplied parent rather than having its own
 * root. inflate adds the layout's views to parent and then binds against parent, so root is that
 * parent. The toolbar exposes back and right-side controls, a title, a circle area, and a user
 * area with avatar, name and follow toggle. bind checks nine child views in a fixed order and
 * throws on the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

import com.welvodor.inohome.base.widget.check.StarCheckText;
import com.welvodor.inohome.base.widget.image.AvatarView;

import java.util.Objects;

/** ViewBinding implementation for layout {@code base_post_detail_toolbar_layout}. */
public final class PostDetailToolbarBinding implements ViewBinding {
  /**
   * Holds either the parent passed to inflate or whatever view was given to bind; its type is not
   * checked, so any View is accepted.
   */
  @NonNull
  public final View root;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ImageView circleIcon;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final LinearLayout circleLayout;

  @NonNull
  public final RelativeLayout userLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final StarCheckText followButton;

  public PostDetailToolbarBinding(@NonNull View root, @NonNull ImageView backIcon,
      @NonNull TextView titleText, @NonNull TextView rightText, @NonNull ImageView circleIcon,
      @NonNull AvatarView avatar, @NonNull LinearLayout circleLayout,
      @NonNull RelativeLayout userLayout, @NonNull TextView nameText,
      @NonNull StarCheckText followButton) {
    this.root = root;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.rightText = rightText;
    this.circleIcon = circleIcon;
    this.avatar = avatar;
    this.circleLayout = circleLayout;
    this.userLayout = userLayout;
    this.nameText = nameText;
    this.followButton = followButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PostDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first so that a null parent fails with a message naming it before inflation starts;
    // a parent is required because the inflated views are attached directly to it.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so afterwards bind finds them by searching parent itself.
    inflater.inflate(LayoutIds.base_post_detail_toolbar_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PostDetailToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup so the failure path can name it; a layout missing
    // both tvName and tvwFollow reports tvName, because it is checked first.
    missingId: {
      id = ViewIds.base_title_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = ViewIds.base_title_content;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.base_title_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = ViewIds.ivCircleIcon;
      ImageView circleIcon = ViewBindings.findChildViewById(rootView, id);
      if (circleIcon == null) {
        break missingId;
      }

      id = ViewIds.ivHead;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.ll_circle;
      LinearLayout circleLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleLayout == null) {
        break missingId;
      }

      id = ViewIds.rl_user;
      RelativeLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = ViewIds.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.tvwFollow;
      StarCheckText followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      // rootView is kept as is, without a cast, to match the untyped root field.
      return new PostDetailToolbarBinding(rootView, backIcon, titleText, rightText, circleIcon, avatar, circleLayout, userLayout, nameText, followButton);
    }
    // Reached only through a break; getResourceName turns the stored id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
