/*
 * Binds a toolbar layout with a back icon, a content text, a right-hand text and two frame slots
 * on the left and right. inflate attaches the layout's views to the given parent and binds against
 * the parent itself, so getRoot returns that parent. bind works on any existing tree containing
 * the five ids. A binding is built only when all five views are found, so no field of an instance
 * is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

import java.util.Objects;

public final class ToolbarBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final FrameLayout leftExtra;

    @NonNull
    public final FrameLayout rightExtra;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView rightText;

    public ToolbarBinding(@NonNull View rootView,
            @NonNull FrameLayout leftExtra,
            @NonNull FrameLayout rightExtra,
            @NonNull ImageView backButton,
            @NonNull TextView contentText,
            @NonNull TextView rightText) {
        this.rootView = rootView;
        this.leftExtra = leftExtra;
        this.rightExtra = rightExtra;
        this.backButton = backButton;
        this.contentText = contentText;
        this.rightText = rightText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent cannot be null because the views are attached to it and it becomes the
        // binding root; null fails here with the message parent.
        Objects.requireNonNull(parent, "parent");
        // With a non-null parent this inflate overload attaches the views to it, which is why its
        // return value is not kept and bind is called on parent.
        inflater.inflate(LayoutIds.base_toolbar_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run left slot, right slot, back, content, right text. If several are absent, the
        // first in that order is reported, since id is set before each lookup.
        missingId: {
            id = ViewIds.base_fl_left_extra;
            FrameLayout leftExtra = ViewBindings.findChildViewById(rootView, id);
            if (leftExtra == null) {
                break missingId;
            }

            id = ViewIds.base_fl_right_extra;
            FrameLayout rightExtra = ViewBindings.findChildViewById(rootView, id);
            if (rightExtra == null) {
                break missingId;
            }

            id = ViewIds.base_title_back;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = ViewIds.base_title_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = ViewIds.base_title_right;
            TextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            return new ToolbarBinding(rootView, leftExtra, rightExtra, backButton, contentText,
                    rightText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
