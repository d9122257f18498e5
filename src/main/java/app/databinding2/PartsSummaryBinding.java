/*
 * Holds the two TextViews of a LinearLayout-rooted layout, the amount text and the name text. bind
 * looks up the amount first and the name second, and returns a new binding when both exist. If
 * either is absent, it throws a NullPointerException whose message gives that view's resource
 * name. Fields are final and set only by the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;

/**
 * 器件名称与数量视图绑定类
 *
 */
public final class PartsSummaryBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView nameText;

    public PartsSummaryBinding(
            @NonNull LinearLayout root,
            @NonNull TextView amountText,
            @NonNull TextView nameText) {
        this.root = root;
        this.amountText = amountText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PartsSummaryBinding bind(@NonNull View rootView) {
        // Holds the id of the last lookup when a break happens. If the amount view is missing, the
        // name view is never searched.
        int id;
        missingId: {
            id = ViewIds.user_tv_parts_amount;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = ViewIds.user_tv_parts_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            return new PartsSummaryBinding((LinearLayout) rootView, amountText, nameText);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

}
