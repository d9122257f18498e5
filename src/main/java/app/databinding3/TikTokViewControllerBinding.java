/*
 * Gathers the five custom component views of a video overlay (avatar, comment, intro, share and
 * like) into one binding. bind finds them below a root in a fixed order and throws, naming the
 * first absent id. inflate attaches the controller layout into a parent and binds from that
 * parent, so each field refers to a component now inside that parent.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.inohome.external.tiktok.widget.component.TikTokAvatarView;
import com.welvodor.inohome.external.tiktok.widget.component.TikTokCommentView;
import com.welvodor.inohome.external.tiktok.widget.component.TikTokLikeView;
import com.welvodor.inohome.external.tiktok.widget.component.TikTokShareView;
import com.welvodor.inohome.external.tiktok.widget.component.TikTokVideoIntroView;

import java.util.Objects;

import tiktokres.TikTokIds;
import tiktokres.TikTokLayouts;

/**
 * Fields are final and set once by the constructor. A binding therefore always refers to the views
 * found at bind time.
 */
public final class TikTokViewControllerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TikTokAvatarView avatar;

  @NonNull
  public final TikTokCommentView comment;

  @NonNull
  public final TikTokVideoIntroView intro;

  @NonNull
  public final TikTokShareView share;

  @NonNull
  public final TikTokLikeView like;

  public TikTokViewControllerBinding(@NonNull View rootView, @NonNull TikTokAvatarView avatar,
      @NonNull TikTokCommentView comment, @NonNull TikTokVideoIntroView intro,
      @NonNull TikTokShareView share, @NonNull TikTokLikeView like) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.comment = comment;
    this.intro = intro;
    this.share = share;
    this.like = like;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The order is avatar, comment, intro, share, like. Each field's id is set just before its
   * lookup, so a failure at any step leaves the matching id in id for the message. For example, a
   * root missing only the share view reports the share id even if the like view is absent too.
   */
  @NonNull
  public static TikTokViewControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = TikTokIds.tiktok_v_avatar;
      TikTokAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = TikTokIds.tiktok_v_comment;
      TikTokCommentView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = TikTokIds.tiktok_v_intro;
      TikTokVideoIntroView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = TikTokIds.tiktok_v_share;
      TikTokShareView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The like field is filled from this id. A renamed id must be changed here and in the layout
      // together, or bind throws.
      id = TikTokIds.tiktok_v_zang;
      TikTokLikeView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, which matches the non-null
      // contract on every field.
      return new TikTokViewControllerBinding(rootView, avatar, comment, intro, share, like);
    }
    // id holds the id of the first component not found. Its resource name is put into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TikTokViewControllerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The controller views are added to parent, and bind then searches parent. No standalone root
    // view is created.
    inflater.inflate(TikTokLayouts.tiktok_view_controller, parent);
    return bind(parent);
  }
}
