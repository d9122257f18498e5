/*
 * Looks up the three views of a fans row under a given root and wraps them, with the root, in an
 * immutable holder that implements ViewBinding. The constructor is private, so the static bind
 * method is the only way in. It checks each id in turn and fails with the first one it cannot
 * find.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvodor.inohome.base.widget.check.StarCheckText;
import com.welvodor.inohome.base.widget.image.AvatarView;
import com.welvodor.inohome.common.R;

/**
 * Views of a fans row (common_fans_item): avatar, name and follow button.
 */
public final class ItemFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView commonTvFansName;

  @NonNull
  public final StarCheckText starCheckText;

  private ItemFansBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatar,
      @NonNull TextView commonTvFansName, @NonNull StarCheckText starCheckText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.commonTvFansName = commonTvFansName;
    this.starCheckText = starCheckText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every lookup share one failure path: a null result breaks out with
    // id still holding the id that was missing.
    missingId: {
      id = R.id.common_iv_fans_avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.common_tv_fans_name;
      TextView commonTvFansName = ViewBindings.findChildViewById(rootView, id);
      if (commonTvFansName == null) {
        break missingId;
      }
      id = R.id.common_tv_star_status;
      StarCheckText starCheckText = ViewBindings.findChildViewById(rootView, id);
      if (starCheckText == null) {
        break missingId;
      }
      // Casts the root to ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new ItemFansBinding((ConstraintLayout) rootView, avatar, commonTvFansName, starCheckText);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view. For example, a missing name view reports the common_tv_fans_name entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
