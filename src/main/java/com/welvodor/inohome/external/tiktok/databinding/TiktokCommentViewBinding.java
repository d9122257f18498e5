/*
 * Binds the comment icon and its count text from a merge layout that is inflated directly into a
 * caller's container, which then serves as the binding's root. The lookups run icon first. The
 * first id that is missing is named in a NullPointerException.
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
 * View binding of tiktok_comment_view (a merge layout): the comment button and count.
 */
public final class TiktokCommentViewBinding implements ViewBinding {
  /**
   * The container the layout was merged into, not a view declared by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView tiktokIvComment;

  @NonNull
  public final TextView tiktokTvCount;

  private TiktokCommentViewBinding(@NonNull View rootView, @NonNull ImageView tiktokIvComment, @NonNull TextView tiktokTvCount) {
    this.rootView = rootView;
    this.tiktokIvComment = tiktokIvComment;
    this.tiktokTvCount = tiktokTvCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because a merge layout needs a container: parent is
   * mandatory and attachment always happens.
   */
  @NonNull
  public static TiktokCommentViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Adds the layout's children directly to parent instead of wrapping them in a new view.
    inflater.inflate(R.layout.tiktok_comment_view, parent);
    // The search starts at parent, so an id repeated elsewhere in parent could be found before the
    // views just added.
    return bind(parent);
  }

  @NonNull
  public static TiktokCommentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tiktok_iv_comment;
      ImageView tiktokIvComment = ViewBindings.findChildViewById(rootView, id);
      if (tiktokIvComment == null) {
        break missingId;
      }

      id = R.id.tiktok_tv_count;
      TextView tiktokTvCount = ViewBindings.findChildViewById(rootView, id);
      if (tiktokTvCount == null) {
        break missingId;
      }

      // No cast on rootView, unlike the bindings of full layouts, since any container type is
      // accepted.
      return new TiktokCommentViewBinding(rootView, tiktokIvComment, tiktokTvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
