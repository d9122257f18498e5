/*
 * Wraps the views of a share widget, an icon and a count label, in typed fields. bind looks both
 * up below a given root and throws, naming the first missing id, if either is absent. inflate adds
 * the layout's views straight into a parent and then binds from that parent, so the parent becomes
 * the root.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import tiktokres.TikTokIds;
import tiktokres.TikTokLayouts;

public final class TikTokShareBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareCount;

  public TikTokShareBinding(@NonNull View rootView, @NonNull ImageView shareIcon,
      @NonNull TextView shareCount) {
    this.rootView = rootView;
    this.shareIcon = shareIcon;
    this.shareCount = shareCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order and stop at the first miss. If the root has neither view, the error
   * names the icon id. If the root is not a ViewGroup, the first lookup already returns null.
   */
  @NonNull
  public static TikTokShareBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = TikTokIds.tiktok_iv_share;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = TikTokIds.tiktok_tv_share_count;
      TextView shareCount = ViewBindings.findChildViewById(rootView, id);
      if (shareCount == null) {
        break missingId;
      }

      return new TikTokShareBinding(rootView, shareIcon, shareCount);
    }
    // Reached only through a break. id still holds the id that failed, and it is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TikTokShareBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Because a parent is passed, the inflated views are attached to it. That is why bind receives
    // the parent rather than a separate new view. The requireNonNull above fails fast with
    // "parent" before a null could reach this call.
    inflater.inflate(TikTokLayouts.tiktok_share_view, parent);
    return bind(parent);
  }
}
