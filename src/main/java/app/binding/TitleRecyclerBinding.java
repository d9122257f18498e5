/*
 * Binds a LinearLayout root holding a RecyclerView and a title text, and exposes the root twice,
 * as rootView and containerLayout. bind looks up the list first and the title second. It throws
 * NullPointerException with the resource name of the first id it cannot find.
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

public final class TitleRecyclerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView itemRecyclerView;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TextView tvwTitle;

    public TitleRecyclerBinding(@NonNull LinearLayout rootView,
             @NonNull RecyclerView itemRecyclerView, @NonNull LinearLayout containerLayout,
             @NonNull TextView tvwTitle) {
        this.rootView = rootView;
        this.itemRecyclerView = itemRecyclerView;
        this.containerLayout = containerLayout;
        this.tvwTitle = tvwTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleRecyclerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.itemRecyclerView;
            RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerView == null) {
                break missingId;
            }

            // Cast at this point: a non-LinearLayout root with a missing list reports the list,
            // but with the list present it throws ClassCastException instead.
            LinearLayout containerLayout = (LinearLayout) rootView;

            id = ViewIds.tvw_title;
            // Searched only among rootView's descendants.
            TextView tvwTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvwTitle == null) {
                break missingId;
            }

            // The first and third arguments are the same object.
            return new TitleRecyclerBinding((LinearLayout) rootView, itemRecyclerView,
                    containerLayout, tvwTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
