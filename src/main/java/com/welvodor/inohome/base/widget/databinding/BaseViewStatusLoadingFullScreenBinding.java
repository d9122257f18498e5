/*
 * Binds the full-screen loading layout, whose root view is itself the loading container. bind
 * searches for no child view, and both fields hold that one view.
 */
package com.welvodor.inohome.base.widget.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of base_view_status_loading_full_screen: the loading overlay that a dialog includes. */
public final class BaseViewStatusLoadingFullScreenBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout loadingContainer;

    private BaseViewStatusLoadingFullScreenBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout loadingContainer) {
        this.rootView = rootView;
        this.loadingContainer = loadingContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseViewStatusLoadingFullScreenBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException when the inflated root is not a FrameLayout.
        FrameLayout loadingContainer = (FrameLayout) rootView;
        // The same view is passed twice, so rootView and loadingContainer are one FrameLayout.
        return new BaseViewStatusLoadingFullScreenBinding(loadingContainer, loadingContainer);
    }
}
