/*
 * Gathers a LinearLayout root with a HouseToolbar and two TextViews, one for a finish control and
 * one for a tip. bind() resolves the toolbar, then the finish view, then the tip, and returns a
 * binding when all three exist. The first absent view causes a NullPointerException that names its
 * resource id.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;

import com.welvodor.inohome.base.widget.HouseToolbar;

public final class SuccessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final HouseToolbar toolbar;

    @NonNull
    public final TextView finishView;

    @NonNull
    public final TextView successTipView;

    public SuccessBinding(@NonNull LinearLayout rootView, @NonNull HouseToolbar toolbar,
            @NonNull TextView finishView, @NonNull TextView successTipView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.finishView = finishView;
        this.successTipView = successTipView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuccessBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The toolbar lookup uses ViewIds.toolbar, so the layout must give the toolbar exactly
            // this id or bind() throws here.
            id = ViewIds.toolbar;
            HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.user_finish;
            TextView finishView = ViewBindings.findChildViewById(rootView, id);
            if (finishView == null) {
                break missingId;
            }

            id = ViewIds.user_success_tip;
            TextView successTipView = ViewBindings.findChildViewById(rootView, id);
            if (successTipView == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; the three children are passed in
            // lookup order.
            return new SuccessBinding((LinearLayout) rootView, toolbar, finishView, successTipView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
