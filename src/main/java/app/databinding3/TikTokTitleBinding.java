/*
 * Wraps the two text views of a video intro block, a nickname and a title, in typed fields. bind
 * finds each under the root and throws on the first one missing. inflate attaches the intro layout
 * into a parent and binds from that parent, so the parent is what getRoot returns.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import tiktokres.TikTokIds;
import tiktokres.TikTokLayouts;

public final class TikTokTitleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView title;

  public TikTokTitleBinding(@NonNull View rootView, @NonNull TextView nickName,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.nickName = nickName;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up the nickname first and then the title. A root holding only the title still fails, and
   * the message names the nickname id.
   */
  @NonNull
  public static TikTokTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = TikTokIds.tiktok_tv_nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = TikTokIds.tiktok_tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TikTokTitleBinding(rootView, nickName, title);
    }
    // id is whichever lookup last failed. It is resolved to a readable resource name so the
    // exception shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TikTokTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The layout's children go directly into parent, so bind searches parent for them, and the
    // resulting binding's root is parent itself.
    inflater.inflate(TikTokLayouts.tiktok_video_intro, parent);
    return bind(parent);
  }
}
