/*
 * Binds a recommendation item made of two images and two texts. bind looks each child up under the
 * given root and throws NullPointerException naming the first missing id. inflate adds the
 * layout's views straight into parent and then binds parent itself, so rootView is then the
 * caller's parent rather than a view of this layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ViewRecommendItemVideoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivwVideo;

  @NonNull
  public final TextView tvwDesc;

  @NonNull
  public final TextView tvwTag;

  public ViewRecommendItemVideoBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivwVideo, @NonNull TextView tvwDesc, @NonNull TextView tvwTag) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivwVideo = ivwVideo;
    this.tvwDesc = tvwDesc;
    this.tvwTag = tvwTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommendItemVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // As in the other bind methods, id is set before each lookup so that the failure path
      // reports the missing view.
      id = ViewIds.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.ivw_video;
      ImageView ivwVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivwVideo == null) {
        break missingId;
      }

      id = ViewIds.tvw_desc;
      TextView tvwDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvwDesc == null) {
        break missingId;
      }

      id = ViewIds.tvw_tag;
      TextView tvwTag = ViewBindings.findChildViewById(rootView, id);
      if (tvwTag == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View can serve as the root.
      return new ViewRecommendItemVideoBinding(rootView, imageView, ivwVideo, tvwDesc, tvwTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewRecommendItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before any
    // inflation.
    Objects.requireNonNull(parent, "parent");
    // Inflating with a non-null root and no attach flag attaches the inflated views to parent.
    inflater.inflate(LayoutIds.base_view_recommend_item_video, parent);
    // The children are then found under parent. If parent already held views with the same ids,
    // findChildViewById returns the first match in child order.
    return ViewRecommendItemVideoBinding.bind(parent);
  }
}
