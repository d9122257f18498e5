/*
 * Wraps the tiktok_dialog_comment layout, whose root frame is itself the content frame, so both
 * fields refer to the same view. With no child lookups, bind cannot fail on a missing id; it only
 * checks for null and casts.
 */
package com.welvodor.inohome.external.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.welvodor.inohome.external.tiktok.R;

/**
 * View binding of tiktok_dialog_comment: the frame that holds the comment panel.
 */
public final class TiktokDialogCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final FrameLayout flContent;

  private TiktokDialogCommentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiktokDialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiktokDialogCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards, so the inflater returns the root rather
    // than parent.
    View root = inflater.inflate(R.layout.tiktok_dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiktokDialogCommentBinding bind(@NonNull View rootView) {
    // The explicit check is needed because the NonNull annotation is not enforced at runtime for
    // Java callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a FrameLayout; any other root type fails this cast.
    FrameLayout flContent = (FrameLayout) rootView;
    return new TiktokDialogCommentBinding((FrameLayout) rootView, flContent);
  }
}
