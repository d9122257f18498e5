/*
 * View binding for a picture picking dialog laid out in a FrameLayout, with cancel, album and
 * take-photo text options and an included loading view. bind looks each child up in a fixed order,
 * wraps the loading view in its own LoadingTextBinding, and returns the binding or throws naming
 * the first missing view. Callers hand bind an already inflated root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;

/**
 * Desc：图片选择弹框
 */
public final class PickDialogBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView cancelView;

    @NonNull
    public final TextView pickAlbumView;

    @NonNull
    public final TextView takePhotoView;

    @NonNull
    public final LoadingTextBinding loadingView;

    public PickDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelView,
            @NonNull TextView pickAlbumView, @NonNull TextView takePhotoView,
            @NonNull LoadingTextBinding loadingView) {
        this.rootView = rootView;
        this.cancelView = cancelView;
        this.pickAlbumView = pickAlbumView;
        this.takePhotoView = takePhotoView;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.base_cancel;
            TextView cancelView = ViewBindings.findChildViewById(rootView, id);
            if (cancelView == null) {
                break missingId;
            }

            id = ViewIds.base_pick_album;
            TextView pickAlbumView = ViewBindings.findChildViewById(rootView, id);
            if (pickAlbumView == null) {
                break missingId;
            }

            id = ViewIds.base_take_photo;
            TextView takePhotoView = ViewBindings.findChildViewById(rootView, id);
            if (takePhotoView == null) {
                break missingId;
            }

            // The included loading layout is found by its include id and only then bound, so a
            // missing include is reported as v_loading rather than as one of its inner views.
            id = ViewIds.v_loading;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            LoadingTextBinding binding_loadingView = LoadingTextBinding.bind(loadingView);

            // rootView is cast to FrameLayout, so binding a root of any other type throws
            // ClassCastException even when all children were found.
            return new PickDialogBinding((FrameLayout) rootView, cancelView, pickAlbumView,
                    takePhotoView, binding_loadingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
