/*
 * Wraps the loading cover layout, whose root is itself the loading view. bind looks nothing up; it
 * casts the given root to FrameLayout and stores that one object as both rootView and
 * loadingLayout.
 */
package com.welvodor.inohome.base.widget.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of base_dialog_loading: the loading cover that a dialog includes (its root is loading_layout). */
public final class BaseDialogLoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout loadingLayout;

    private BaseDialogLoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loadingLayout) {
        this.rootView = rootView;
        this.loadingLayout = loadingLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseDialogLoadingBinding bind(@NonNull View rootView) {
        // No missing-view check applies here; a root that is not a FrameLayout fails with a
        // ClassCastException.
        FrameLayout loadingLayout = (FrameLayout) rootView;
        return new BaseDialogLoadingBinding(loadingLayout, loadingLayout);
    }
}
