/*
 * Binds a ConstraintLayout card holding a menu ImageView, a ShapeableImageView, a
 * DisableConsumeEventRecyclerView and a name TextView. bind() looks these up in that order and
 * breaks out of the labeled block on the first null. It then throws with the resource name of that
 * id; with all four views present, it returns a binding whose getRoot is the card root.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welvodor.inohome.base.widget.recyclerview.DisableConsumeEventRecyclerView;

import app.ids.ViewIds;

public final class WarehouseCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView menuButton;

    @NonNull
    public final ShapeableImageView warehouseImage;

    /**
     * Declared with its concrete subclass type, so callers can use members that
     * DisableConsumeEventRecyclerView adds beyond RecyclerView without casting.
     */
    @NonNull
    public final DisableConsumeEventRecyclerView warehouseDescList;

    @NonNull
    public final TextView warehouseNameView;

    public WarehouseCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView menuButton,
            @NonNull ShapeableImageView warehouseImage,
            @NonNull DisableConsumeEventRecyclerView warehouseDescList,
            @NonNull TextView warehouseNameView) {
        this.rootView = rootView;
        this.menuButton = menuButton;
        this.warehouseImage = warehouseImage;
        this.warehouseDescList = warehouseDescList;
        this.warehouseNameView = warehouseNameView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WarehouseCardBinding bind(@NonNull View rootView) {
        // Stays in scope after the block so the throw below can name the lookup that failed.
        int id;
        missingId: {
            id = ViewIds.user_btn_menu;
            ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }

            id = ViewIds.user_iv_warehouse;
            ShapeableImageView warehouseImage = ViewBindings.findChildViewById(rootView, id);
            if (warehouseImage == null) {
                break missingId;
            }

            id = ViewIds.user_rv_warehouse_desc;
            // The generic return is assigned without a check at the call; a view of another class
            // under this id throws ClassCastException here instead of returning null.
            DisableConsumeEventRecyclerView warehouseDescList = ViewBindings.findChildViewById(rootView, id);
            if (warehouseDescList == null) {
                break missingId;
            }

            id = ViewIds.user_tv_warehouse_name;
            TextView warehouseNameView = ViewBindings.findChildViewById(rootView, id);
            if (warehouseNameView == null) {
                break missingId;
            }

            // Reached only with all four views non-null; the root must be a ConstraintLayout for
            // the cast.
            return new WarehouseCardBinding((ConstraintLayout) rootView, menuButton, warehouseImage,
                    warehouseDescList, warehouseNameView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
