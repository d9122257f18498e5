/*
 * Holds a LinearLayout root with a LabelItem and a HouseToolbar, both found by id. bind() looks up
 * the label item before the toolbar and returns a binding only when both are present. A missing
 * view makes it throw a NullPointerException naming that view's resource id. The binding keeps the
 * same view references for its lifetime.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;

import com.welvodor.inohome.base.widget.HouseToolbar;
import com.welvodor.inohome.base.widget.LabelItem;

public final class HouseWarehouseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LabelItem warehouseItem;

    @NonNull
    public final HouseToolbar toolbar;

    public HouseWarehouseBinding(@NonNull LinearLayout rootView,
            @NonNull LabelItem warehouseItem, @NonNull HouseToolbar toolbar) {
        this.rootView = rootView;
        this.warehouseItem = warehouseItem;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HouseWarehouseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Because id is reassigned before each lookup, a null here leaves id at
            // user_li_warehouse_name, and the toolbar lookup is never tried.
            id = ViewIds.user_li_warehouse_name;
            LabelItem warehouseItem = ViewBindings.findChildViewById(rootView, id);
            if (warehouseItem == null) {
                break missingId;
            }

            id = ViewIds.user_toolbar;
            HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new HouseWarehouseBinding((LinearLayout) rootView, warehouseItem, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
