/*
 * Binds a LinearLayout root that holds a RecyclerView, a title text and a modify text, and also
 * exposes the root as containerLayout. bind looks the three children up in a fixed order and stops
 * at the first one missing. It then throws NullPointerException carrying that id's resource name.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;

public final class ModifyTitleRecyclerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView itemRecyclerView;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TextView tvwModify;

    @NonNull
    public final TextView tvwTitle;

    public ModifyTitleRecyclerBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView itemRecyclerView, @NonNull LinearLayout containerLayout,
            @NonNull TextView tvwModify, @NonNull TextView tvwTitle) {
        this.rootView = rootView;
        this.itemRecyclerView = itemRecyclerView;
        this.containerLayout = containerLayout;
        this.tvwModify = tvwModify;
        this.tvwTitle = tvwTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModifyTitleRecyclerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Runs first, so a missing list is reported before either text view is searched.
            id = ViewIds.itemRecyclerView;
            RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerView == null) {
                break missingId;
            }

            // Cast between lookups: a root that is not a LinearLayout throws ClassCastException
            // only after the RecyclerView was found, while a missing RecyclerView is reported
            // first.
            LinearLayout containerLayout = (LinearLayout) rootView;

            id = ViewIds.tvw_modify;
            TextView tvwModify = ViewBindings.findChildViewById(rootView, id);
            if (tvwModify == null) {
                break missingId;
            }

            id = ViewIds.tvw_title;
            // findChildViewById searches only below rootView, so a view with the same id elsewhere
            // in the window is never picked up.
            TextView tvwTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvwTitle == null) {
                break missingId;
            }

            // rootView and containerLayout receive the same object.
            return new ModifyTitleRecyclerBinding((LinearLayout) rootView, itemRecyclerView,
                    containerLayout, tvwModify, tvwTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
