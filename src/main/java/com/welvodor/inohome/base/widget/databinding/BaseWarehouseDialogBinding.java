/*
 * Binds the warehouse dialog layout. bind looks up five required children by id under the root,
 * and the private constructor only stores them. The loading child is wrapped in its own nested
 * binding, and the root is kept private behind getRoot. A missing child stops binding with an
 * exception that names its resource, so no binding is returned with an absent view.
 */
package com.welvodor.inohome.base.widget.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.inohome.base.widget.R;

/** View binding of base_warehouse_dialog (BaseWarehouseDialog). */
public final class BaseWarehouseDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BaseDialogLoadingBinding loading;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView userBtnEnsure;

    @NonNull
    public final TextView userBtnNewWarehouse;

    @NonNull
    public final RecyclerView warehouseList;

    private BaseWarehouseDialogBinding(@NonNull FrameLayout rootView, @NonNull BaseDialogLoadingBinding loading,
            @NonNull TextView titleText, @NonNull TextView userBtnEnsure, @NonNull TextView userBtnNewWarehouse,
            @NonNull RecyclerView warehouseList) {
        this.rootView = rootView;
        this.loading = loading;
        this.titleText = titleText;
        this.userBtnEnsure = userBtnEnsure;
        this.userBtnNewWarehouse = userBtnNewWarehouse;
        this.warehouseList = warehouseList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseWarehouseDialogBinding bind(@NonNull View rootView) {
        // Holds the id last looked up, so after a break it names the view that was missing.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return. Lookups run in
        // order and stop at the first missing id.
        missingId:
        {
            id = R.id.loading;
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.user_btn_ensure;
            TextView userBtnEnsure = ViewBindings.findChildViewById(rootView, id);
            if (userBtnEnsure == null) {
                break missingId;
            }
            id = R.id.user_btn_new_warehouse;
            TextView userBtnNewWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (userBtnNewWarehouse == null) {
                break missingId;
            }
            id = R.id.warehouse_list;
            RecyclerView warehouseList = ViewBindings.findChildViewById(rootView, id);
            if (warehouseList == null) {
                break missingId;
            }
            // Reached only when all five lookups succeeded. The root cast throws
            // ClassCastException if the layout root is not a FrameLayout.
            return new BaseWarehouseDialogBinding((FrameLayout) rootView, BaseDialogLoadingBinding.bind(loading),
                    titleText, userBtnEnsure, userBtnNewWarehouse, warehouseList);
        }
        // Turns the id into its full resource name for the message, of the form
        // package:id/title_text when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
