/*
 * Binds a dialog layout rooted at a LinearLayout, with a title text, a content text and two text
 * buttons separated by a divider. The inflate overloads create the root and pass it to bind,
 * attaching it to a parent only when asked. bind resolves the five children in a fixed order and
 * throws, naming the first absent id, if any lookup returns null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class TitleDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView leftButton;

    @NonNull
    public final TextView rightButton;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    public TitleDialogBinding(@NonNull LinearLayout rootView,
            @NonNull View divider,
            @NonNull TextView leftButton,
            @NonNull TextView rightButton,
            @NonNull TextView contentText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.divider = divider;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment: the root is created without a
        // container's layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the returned view is the layout root itself. A non-null
        // parent only contributes layout parameters, and attachment happens below when requested.
        View root = inflater.inflate(LayoutIds.base_title_dialog, parent, false);
        // Requesting attachment with a null parent fails here with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleDialogBinding bind(@NonNull View rootView) {
        int id;
        // The checked order is divider, left, right, content, title. id always holds the last id
        // tried, which is the one named when a lookup breaks out.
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

            id = ViewIds.base_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = ViewIds.base_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new TitleDialogBinding((LinearLayout) rootView, divider, leftButton, rightButton,
                    contentText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
