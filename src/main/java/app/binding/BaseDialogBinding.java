/*
 * Looks up the four views of a dialog layout under a LinearLayout root and keeps them in final
 * fields. Both inflate overloads inflate LayoutIds.base_dialog and end in bind. bind checks each
 * child id in turn and throws if any is absent, so a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class BaseDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View btnDivider;

    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final TextView btnRight;

    @NonNull
    public final FrameLayout dialogTitle;

    public BaseDialogBinding(@NonNull LinearLayout rootView, @NonNull View btnDivider,
             @NonNull TextView btnLeft, @NonNull TextView btnRight,
             @NonNull FrameLayout dialogTitle) {
        this.rootView = rootView;
        this.btnDivider = btnDivider;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.dialogTitle = dialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, parent only supplies layout params. The view is added below
        // only on request, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(LayoutIds.base_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id. Breaking out of this block therefore leaves id
        // naming the first view that was not found, and the lookups after it never run.
        missingId: {
            id = ViewIds.base_btn_divider;
            View btnDivider = ViewBindings.findChildViewById(rootView, id);
            if (btnDivider == null) {
                break missingId;
            }

            id = ViewIds.base_btn_left;
            TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = ViewIds.base_btn_right;
            TextView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = ViewIds.base_dialog_title;
            FrameLayout dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            // findChildViewById searches only below rootView, so the root itself is taken by cast;
            // a root that is not a LinearLayout throws ClassCastException here.
            return new BaseDialogBinding((LinearLayout) rootView, btnDivider, btnLeft, btnRight,
                    dialogTitle);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
