/*
 * Binds the like button and count that a merge layout adds straight into a caller's container. The
 * binding has no root view of its own, so it uses that container instead.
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
import com.welvodor.inohome.external.tiktok.R;
import java.util.Objects;

/**
 * View binding of tiktok_like (a merge layout): the like button and count.
 */
public final class TiktokLikeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView tiktokIvZan;

  @NonNull
  public final TextView tiktokTvZan;

  private TiktokLikeBinding(@NonNull View rootView, @NonNull ImageView tiktokIvZan, @NonNull TextView tiktokTvZan) {
    this.rootView = rootView;
    this.tiktokIvZan = tiktokIvZan;
    this.tiktokTvZan = tiktokTvZan;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the parent passed to inflate, or whatever view was given to bind, not a view the
    // layout created.
    return rootView;
  }

  @NonNull
  public static TiktokLikeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout cannot be inflated without a parent, so a null parent fails here with a
    // message naming it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.tiktok_like, parent);
    // Inflating with a parent attaches the merged children to it, so the parent is the view
    // searched for them.
    return bind(parent);
  }

  @NonNull
  public static TiktokLikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tiktok_iv_zan;
      ImageView tiktokIvZan = ViewBindings.findChildViewById(rootView, id);
      if (tiktokIvZan == null) {
        break missingId;
      }

      id = R.id.tiktok_tv_zan;
      TextView tiktokTvZan = ViewBindings.findChildViewById(rootView, id);
      if (tiktokTvZan == null) {
        break missingId;
      }

      return new TiktokLikeBinding(rootView, tiktokIvZan, tiktokTvZan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
