/*
 * Binds a popup list layout rooted at a FrameLayout to its close icon, loading area, RecyclerView
 * and title. Unlike the other fields, the loading area is held as a nested LoadingTextBinding
 * rather than as a raw view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;

public final class PopupListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Nested binding built from the view found under ll_loading; its own child views are reached
   * through it.
   */
  @NonNull
  public final LoadingTextBinding loadingView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleText;

  public PopupListBinding(@NonNull FrameLayout root, @NonNull ImageView closeIcon,
      @NonNull LoadingTextBinding loadingView, @NonNull RecyclerView list,
      @NonNull TextView titleText) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.loadingView = loadingView;
    this.list = list;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ViewIds.ll_loading;
      // Fetched as a plain View and handed to LoadingTextBinding.bind only after the null check,
      // so a missing ll_loading is reported by this method's exception rather than passed on as
      // null.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LoadingTextBinding binding_loadingView = LoadingTextBinding.bind(loadingView);

      id = ViewIds.recyclerView;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new PopupListBinding((FrameLayout) rootView, closeIcon, binding_loadingView, list,
          titleText);
    }
    // Reached only through a break; id is whichever of the four ids was being searched when the
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
