/*
 * Holds the views of a list item rooted at a ConstraintLayout: a check box and two text views for
 * a quantity and a warehouse name. Only bind is offered, so the item layout is inflated elsewhere
 * and its root passed in. bind returns a binding only when all three children are found and
 * otherwise throws a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;

import com.welvodor.inohome.base.widget.check.ShieldAutoCheckBox;

public final class UserItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShieldAutoCheckBox checkBox;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final TextView warehouseText;

    public UserItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShieldAutoCheckBox checkBox,
            @NonNull TextView quantityText,
            @NonNull TextView warehouseText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.quantityText = quantityText;
        this.warehouseText = warehouseText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserItemBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup in the order check box, quantity, warehouse name, so
        // after a break it holds the one that failed.
        missingId: {
            id = ViewIds.user_cb_item;
            ShieldAutoCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = ViewIds.user_tv_quantity;
            TextView quantityText = ViewBindings.findChildViewById(rootView, id);
            if (quantityText == null) {
                break missingId;
            }

            id = ViewIds.user_tv_warehouse_name;
            TextView warehouseText = ViewBindings.findChildViewById(rootView, id);
            if (warehouseText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed; another root type
            // throws ClassCastException.
            return new UserItemBinding((ConstraintLayout) rootView, checkBox, quantityText,
                    warehouseText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
