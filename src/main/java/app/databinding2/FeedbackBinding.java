/*
 * Holds the views of a feedback form under a LinearLayout root: a counted text input for
 * suggestions, a photo grid, a toolbar and a submit text. bind resolves the four children in the
 * order of the constructor parameters. It stops at the first missing one, so the exception reports
 * only the earliest absent view, never all of them.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;

import com.welvodor.inohome.base.widget.HouseToolbar;
import com.welvodor.inohome.base.widget.edittext.CountExitTextLayout;
import com.welvodor.inohome.common.ui.widget.PhotoSquareLayout;

public final class FeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CountExitTextLayout etSuggestions;

  @NonNull
  public final PhotoSquareLayout mediaSquareLayout;

  @NonNull
  public final HouseToolbar toolbar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Constructor arguments follow the same order as the lookups in bind, with the root first.
   */
  public FeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull CountExitTextLayout etSuggestions,
      @NonNull PhotoSquareLayout mediaSquareLayout, @NonNull HouseToolbar toolbar,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etSuggestions = etSuggestions;
    this.mediaSquareLayout = mediaSquareLayout;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.user_et_suggestions;
      CountExitTextLayout etSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (etSuggestions == null) {
        break missingId;
      }

      id = ViewIds.user_media_square_layout;
      PhotoSquareLayout mediaSquareLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaSquareLayout == null) {
        break missingId;
      }

      // The toolbar here is found by the prefixed user_toolbar id, not the plain toolbar id used
      // by the list layouts.
      id = ViewIds.user_toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.user_tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new FeedbackBinding((LinearLayout) rootView, etSuggestions, mediaSquareLayout,
          toolbar, tvSubmit);
    }
    // If id is not a known resource, getResourceName throws Resources.NotFoundException before the
    // NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
