/*
 * Typed view binding of the attribute-select dialog. bind looks up four children under the root
 * LinearLayout in a fixed order and wraps them once all are found. The included loading view is
 * wrapped in its own nested binding, so callers reach its children through loadingView. The first
 * missing id ends binding with a NullPointerException naming it.
 */
package com.welvodor.inohome.base.widget.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.inohome.base.widget.R;

/** View binding of base_dialog_select_attribute (AttributeSelectDialog). */
public final class BaseDialogSelectAttributeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView list;

    /**
     * This field is a nested binding of the included loading layout, not a plain view.
     */
    @NonNull
    public final BaseViewStatusLoadingFullScreenBinding loadingView;

    @NonNull
    public final TextView titleText;

    private BaseDialogSelectAttributeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull RecyclerView list, @NonNull BaseViewStatusLoadingFullScreenBinding loadingView,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.list = list;
        this.loadingView = loadingView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseDialogSelectAttributeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.loading_view;
            // Typed as a plain View because it is only handed to the nested binding's bind, which
            // wraps it.
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // The nested binding is built last, after every lookup has succeeded. The unchecked
            // root cast throws a ClassCastException for a root that is not a LinearLayout.
            return new BaseDialogSelectAttributeBinding((LinearLayout) rootView, ivClose, list,
                    BaseViewStatusLoadingFullScreenBinding.bind(loadingView), titleText);
        }
        // id still holds the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
