/*
 * Gives typed access to a dialog layout with a title area, a close icon, left and right text
 * buttons and a divider. The inflate overloads create a fresh root from the layout, optionally add
 * it to a parent, then pass it to bind. bind finds each child by id in a fixed order and throws,
 * naming the first one not found. The root must be a LinearLayout, since bind casts it to that
 * type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

/**
 * 选择弹窗对象
 */
public final class ConfirmDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView leftButton;

    @NonNull
    public final TextView rightButton;

    @NonNull
    public final FrameLayout titleLayout;

    @NonNull
    public final ImageView closeButton;

    public ConfirmDialogBinding(@NonNull LinearLayout rootView,
            @NonNull View divider,
            @NonNull TextView leftButton,
            @NonNull TextView rightButton,
            @NonNull FrameLayout titleLayout,
            @NonNull ImageView closeButton) {
        this.rootView = rootView;
        this.divider = divider;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleLayout = titleLayout;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout parameters from a
        // container and the caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that parent only supplies layout parameters for the
        // root. Attachment is done explicitly below, which keeps the returned view as the layout's
        // own root rather than parent.
        View root = inflater.inflate(LayoutIds.base_dialog_style2, parent, false);
        // Passing attachToParent as true with a null parent throws NullPointerException at
        // addView, so a parent is required whenever attachment is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfirmDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it identifies the failed view. The
        // order is divider, left, right, title and close.
        missingId: {
            id = ViewIds.base_btn_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.base_btn_left;
            TextView leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = ViewIds.base_btn_right;
            TextView rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }

            id = ViewIds.base_dialog_title;
            FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = ViewIds.base_iv_close;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // This cast is why the root must be a LinearLayout. It is reached only once all five
            // children are non-null.
            return new ConfirmDialogBinding((LinearLayout) rootView, divider, leftButton,
                    rightButton, titleLayout, closeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
