/*
 * Binds a layout holding a left and a right text button. inflate attaches the views to the given
 * parent and binds against that parent, which becomes the root. bind finds the two buttons by id
 * and throws, naming the first id not found, if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

import java.util.Objects;

/**
 * 有两个按钮的view
 */
public final class TwoButtonBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView leftButton;

    @NonNull
    public final TextView rightButton;

    public TwoButtonBinding(@NonNull View rootView,
            @NonNull TextView leftButton,
            @NonNull TextView rightButton) {
        this.rootView = rootView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoButtonBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Null is rejected with the message parent because the parent both receives the views and
        // serves as the binding root.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutIds.base_two_button_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static TwoButtonBinding bind(@NonNull View rootView) {
        int id;
        // If both buttons are absent the message names base_btn_left, since its lookup runs and
        // breaks first.
        missingId: {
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

            return new TwoButtonBinding(rootView, leftButton, rightButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
