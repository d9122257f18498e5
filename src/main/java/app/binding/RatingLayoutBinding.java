/*
 * Binds a rating block of a rating bar and two text views that is merged into a parent. inflate
 * attaches the layout's views to parent and binds against parent, so root is the parent view. bind
 * looks up the three children in order and throws, naming the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

import com.welvodor.inohome.base.widget.rating.HouseRatingBar;

import java.util.Objects;

/** ViewBinding implementation for layout {@code base_rating_layout}. */
public final class RatingLayoutBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final HouseRatingBar ratingBar;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView pointText;

  public RatingLayoutBinding(@NonNull View root, @NonNull HouseRatingBar ratingBar,
      @NonNull TextView descText, @NonNull TextView pointText) {
    this.root = root;
    this.ratingBar = ratingBar;
    this.descText = descText;
    this.pointText = pointText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static RatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" when parent is null, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutIds.base_rating_layout, parent);
    // bind then searches the parent for the three ids, so they must be present under it once
    // inflation is done.
    return bind(parent);
  }

  @NonNull
  public static RatingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.base_rating_bar;
      HouseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = ViewIds.base_tv_rating_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = ViewIds.base_tv_rating_point;
      TextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      return new RatingLayoutBinding(rootView, ratingBar, descText, pointText);
    }
    // Reached only by a break; id then holds the lookup that failed, for example
    // base_tv_rating_desc when the bar exists but the description text does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
