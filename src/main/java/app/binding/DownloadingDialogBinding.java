/*
 * Exposes the cancel button and the title container of a downloading dialog layout whose root is a
 * LinearLayout. The inflate overloads build the root, attach it to a parent only on request, and
 * hand it to bind. bind looks up the two children and throws, naming the first absent id.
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

public final class DownloadingDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final FrameLayout titleLayout;

    public DownloadingDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cancelButton,
            @NonNull FrameLayout titleLayout) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DownloadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DownloadingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets parent, when given, supply layout parameters, while
        // attachToParent decides whether the root is added. With attachToParent true, parent must
        // not be null or addView throws.
        View root = inflater.inflate(LayoutIds.base_downloading_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DownloadingDialogBinding bind(@NonNull View rootView) {
        int id;
        // Order matters for the error: if both views are absent, the message names base_btn_cancel
        // because its lookup breaks out first.
        missingId: {
            id = ViewIds.base_btn_cancel;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = ViewIds.base_dialog_title;
            FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            return new DownloadingDialogBinding((LinearLayout) rootView, cancelButton, titleLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
