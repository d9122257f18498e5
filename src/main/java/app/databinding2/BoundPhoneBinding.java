/*
 * Holds a LinearLayout root with two text views, the bound phone and the change-bind control, both
 * found by id in bind(). Lookups run in declaration order. The first lookup that returns null
 * stops the search, and its id is named in the thrown NullPointerException.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;

public final class BoundPhoneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView boundPhoneView;

    @NonNull
    public final TextView changeBindView;

    public BoundPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView boundPhoneView,
            @NonNull TextView changeBindView) {
        this.rootView = rootView;
        this.boundPhoneView = boundPhoneView;
        this.changeBindView = changeBindView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BoundPhoneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before its lookup, so a null here makes the message report
            // user_bound_phone and skips the later lookup.
            id = ViewIds.user_bound_phone;
            TextView boundPhoneView = ViewBindings.findChildViewById(rootView, id);
            if (boundPhoneView == null) {
                break missingId;
            }

            id = ViewIds.user_change_bind;
            TextView changeBindView = ViewBindings.findChildViewById(rootView, id);
            if (changeBindView == null) {
                break missingId;
            }

            return new BoundPhoneBinding((LinearLayout) rootView, boundPhoneView, changeBindView);
        }
        // getResourceName turns the numeric id into its resource name, giving a readable error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
