/*
 * Holds direct references to three views under a layout whose root is a LinearLayout: a
 * FrameLayout, a ShieldAutoCheckBox and a RecyclerView. The static bind method finds each view by
 * id under rootView, in that order, and passes them with the cast root to the constructor. The
 * constructor only stores them in final fields, so the references never change after construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;

import com.welvodor.inohome.base.widget.check.ShieldAutoCheckBox;

/**
 * 商品列表视图绑定类
 *
 */
public final class GoodsListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ShieldAutoCheckBox checkBox;

    @NonNull
    public final RecyclerView recyclerView;

    public GoodsListBinding(
            @NonNull LinearLayout root,
            @NonNull FrameLayout frame,
            @NonNull ShieldAutoCheckBox checkBox,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.frame = frame;
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static GoodsListBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. Each step assigns it before searching, so when a
        // step breaks out, the exception below names exactly the view that was not found, for
        // example user_cb_shop when the check box is absent.
        int id;
        missingId: {
            id = ViewIds.user_cb_fl;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = ViewIds.user_cb_shop;
            ShieldAutoCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = ViewIds.user_rv_goods;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. The cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new GoodsListBinding((LinearLayout) rootView, frame, checkBox, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

}
