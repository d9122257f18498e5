/*
 * Wraps an inflated write-comment bar: bind finds its one required text view under the given root
 * and keeps both, so callers reach the bar through fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvodor.inohome.external.tiktok.R;

/**
 * View binding of tiktok_comment_bottom_input, the comment panel's write-comment bar.
 */
public final class CommentBottomInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView writeComment;

  private CommentBottomInputBinding(@NonNull FrameLayout rootView, @NonNull TextView writeComment) {
    this.rootView = rootView;
    this.writeComment = writeComment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentBottomInputBinding bind(@NonNull View rootView) {
    // findViewById also matches the root itself. A missing view fails at once with the resource's
    // full name in the message, and a root that is not a FrameLayout fails at the cast below.
    TextView writeComment = rootView.findViewById(R.id.write_comment);
    if (writeComment == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.write_comment)));
    }
    return new CommentBottomInputBinding((FrameLayout) rootView, writeComment);
  }
}
