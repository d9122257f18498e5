/*
 * Typed view binding of a merge layout for the post-detail toolbar. inflate adds the layout's
 * children straight into the given parent and then binds that parent, so the parent itself becomes
 * the root. bind finds five views among the root's descendants in a fixed order, and throws a
 * NullPointerException naming the first missing id.
 */
package com.welvodor.inohome.base.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvodor.inohome.base.widget.R;

/** View binding of base_post_detail_toolbar (a merge layout inflated into PostDetailToolbar). */
public final class BasePostDetailToolbarBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever parent the merge layout was inflated into; no cast
   * is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView baseTitleBack;

  @NonNull
  public final TextView baseTitleContent;

  @NonNull
  public final TextView baseTitleRight;

  @NonNull
  public final ImageView circleIcon;

  @NonNull
  public final LinearLayout circleLayout;

  private BasePostDetailToolbarBinding(@NonNull View rootView, @NonNull ImageView baseTitleBack,
      @NonNull TextView baseTitleContent, @NonNull TextView baseTitleRight, @NonNull ImageView circleIcon,
      @NonNull LinearLayout circleLayout) {
    this.rootView = rootView;
    this.baseTitleBack = baseTitleBack;
    this.baseTitleContent = baseTitleContent;
    this.baseTitleRight = baseTitleRight;
    this.circleIcon = circleIcon;
    this.circleLayout = circleLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePostDetailToolbarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Inflating with a non-null root attaches the inflated children to parent, which a merge
    // layout requires. The returned view is not used; parent is bound instead.
    inflater.inflate(R.layout.base_post_detail_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static BasePostDetailToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set, for the message after the block.
    missingId: {
      id = R.id.base_title_back;
      ImageView baseTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBack == null) {
        break missingId;
      }
      id = R.id.base_title_content;
      TextView baseTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleContent == null) {
        break missingId;
      }
      id = R.id.base_title_right;
      TextView baseTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleRight == null) {
        break missingId;
      }
      id = R.id.circle_icon;
      ImageView circleIcon = ViewBindings.findChildViewById(rootView, id);
      if (circleIcon == null) {
        break missingId;
      }
      id = R.id.circle_layout;
      LinearLayout circleLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleLayout == null) {
        break missingId;
      }
      // rootView is passed on without a cast, so any parent that holds these children can serve as
      // the root.
      return new BasePostDetailToolbarBinding(rootView, baseTitleBack, baseTitleContent, baseTitleRight, circleIcon,
          circleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
