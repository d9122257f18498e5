/*
 * Checks that a RelativeLayout root contains an image view and a text view with the expected ids,
 * and wraps all three in a binding. bind is the only factory. It stops at the first missing id and
 * throws NullPointerException naming it, so a returned binding never holds a null view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;

public final class ClassificationItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivwModify;

    @NonNull
    public final TextView tvwClassification;

    public ClassificationItemBinding(@NonNull RelativeLayout rootView,
             @NonNull ImageView ivwModify, @NonNull TextView tvwClassification) {
        this.rootView = rootView;
        this.ivwModify = ivwModify;
        this.tvwClassification = tvwClassification;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClassificationItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Looked up before the text view, so if both are absent the message names ivw_modify.
            id = ViewIds.ivw_modify;
            ImageView ivwModify = ViewBindings.findChildViewById(rootView, id);
            if (ivwModify == null) {
                break missingId;
            }

            id = ViewIds.tvw_classification;
            TextView tvwClassification = ViewBindings.findChildViewById(rootView, id);
            if (tvwClassification == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so a root that is not a RelativeLayout
            // throws ClassCastException only after both children were found.
            return new ClassificationItemBinding((RelativeLayout) rootView, ivwModify,
                    tvwClassification);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
