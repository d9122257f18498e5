/*
 * Builds the binding of one video-feed page. inflate creates the tiktok_item layout, and bind
 * collects its player container, TikTokView and progress view, failing on the first missing id.
 * getRoot returns the page's FrameLayout.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvodor.inohome.external.tiktok.R;
import com.welvodor.inohome.external.tiktok.widget.component.TikTokProgressView;
import com.welvodor.inohome.external.tiktok.widget.component.TikTokView;

/**
 * View binding of tiktok_item, a page of the video feed: the player's container with the page's TikTokView, and the progress bar.
 */
public final class SearchHistoryViewModel implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TikTokView tiktokView;

  @NonNull
  public final TikTokProgressView tiktokVProgress;

  private SearchHistoryViewModel(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull TikTokView tiktokView, @NonNull TikTokProgressView tiktokVProgress) {
    this.rootView = rootView;
    this.container = container;
    this.tiktokView = tiktokView;
    this.tiktokVProgress = tiktokVProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryViewModel inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not derived from a container, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps root as the item's own FrameLayout. Inflating
    // with attach set to true would return the parent instead, which bind could not use as the
    // root.
    View root = inflater.inflate(R.layout.tiktok_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryViewModel bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order container, TikTokView, progress view, and the first missing one
    // leaves the block with id still set to it. For example, a layout lacking both the TikTokView
    // and the progress view reports tiktok_View.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tiktok_View;
      TikTokView tiktokView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokView == null) {
        break missingId;
      }

      id = R.id.tiktok_v_progress;
      TikTokProgressView tiktokVProgress = ViewBindings.findChildViewById(rootView, id);
      if (tiktokVProgress == null) {
        break missingId;
      }

      return new SearchHistoryViewModel((FrameLayout) rootView, container, tiktokView, tiktokVProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
