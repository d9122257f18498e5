/*
 * Typed view binding of the add-to-cart dialog, whose root is a MotionLayout. bind looks up eleven
 * children by id under that root in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. Only when all eleven are found does it cast the root and build
 * the binding. The included loading cover becomes a nested BaseDialogLoadingBinding. The root is
 * stored twice, as the private rootView and as the public motionLayout, so callers get it typed as
 * a MotionLayout.
 */
package com.welvodor.inohome.base.widget.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.inohome.base.widget.R;
import com.welvodor.inohome.base.widget.image.ListImageView;
import com.welvodor.inohome.base.widget.numberbutton.NumberButton;

/** View binding of base_parts_model_select_dialog (the add-to-cart dialog); its root is motionLayout. */
public final class BasePartsModelSelectDialogBinding implements ViewBinding {
    @NonNull
    private final MotionLayout rootView;

    @NonNull
    public final TextView baseBtnEnsure;

    @NonNull
    public final ImageView baseIvClose;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView goodsDesc;

    @NonNull
    public final TextView goodsName;

    /**
     * Nested binding of the included loading cover; its rootView and loadingLayout are the same
     * FrameLayout.
     */
    @NonNull
    public final BaseDialogLoadingBinding loading;

    /**
     * This is the same object as rootView. It is never looked up by id, because findChildViewById
     * searches only the root's descendants, not the root itself.
     */
    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final NumberButton numberButton;

    @NonNull
    public final RecyclerView partsList;

    @NonNull
    public final ListImageView placeholderImage;

    @NonNull
    public final RecyclerView userRvModel;

    @NonNull
    public final TextView userTvParts;

    /**
     * The parameter order follows the fields, not the lookup order in bind.
     */
    private BasePartsModelSelectDialogBinding(@NonNull MotionLayout rootView,
            @NonNull TextView baseBtnEnsure,
            @NonNull ImageView baseIvClose,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView goodsDesc,
            @NonNull TextView goodsName,
            @NonNull BaseDialogLoadingBinding loading,
            @NonNull MotionLayout motionLayout,
            @NonNull NumberButton numberButton,
            @NonNull RecyclerView partsList,
            @NonNull ListImageView placeholderImage,
            @NonNull RecyclerView userRvModel,
            @NonNull TextView userTvParts) {
        this.rootView = rootView;
        this.baseBtnEnsure = baseBtnEnsure;
        this.baseIvClose = baseIvClose;
        this.contentLayout = contentLayout;
        this.goodsDesc = goodsDesc;
        this.goodsName = goodsName;
        this.loading = loading;
        this.motionLayout = motionLayout;
        this.numberButton = numberButton;
        this.partsList = partsList;
        this.placeholderImage = placeholderImage;
        this.userRvModel = userRvModel;
        this.userTvParts = userTvParts;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BasePartsModelSelectDialogBinding bind(@NonNull View rootView) {
        int id;
        // The checks run in this order, so when several ids are absent the error names the
        // earliest. For example, if goods_desc and parts_list are both missing, the message
        // reports goods_desc.
        missingId:
        {
            id = R.id.base_btn_ensure;
            TextView baseBtnEnsure = ViewBindings.findChildViewById(rootView, id);
            if (baseBtnEnsure == null) {
                break missingId;
            }
            id = R.id.base_iv_close;
            ImageView baseIvClose = ViewBindings.findChildViewById(rootView, id);
            if (baseIvClose == null) {
                break missingId;
            }
            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.goods_desc;
            TextView goodsDesc = ViewBindings.findChildViewById(rootView, id);
            if (goodsDesc == null) {
                break missingId;
            }
            id = R.id.goods_name;
            TextView goodsName = ViewBindings.findChildViewById(rootView, id);
            if (goodsName == null) {
                break missingId;
            }
            id = R.id.loading;
            // Kept as a plain View. BaseDialogLoadingBinding.bind below casts it to FrameLayout
            // and throws a ClassCastException for any other type.
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            id = R.id.number_button;
            NumberButton numberButton = ViewBindings.findChildViewById(rootView, id);
            if (numberButton == null) {
                break missingId;
            }
            id = R.id.parts_list;
            RecyclerView partsList = ViewBindings.findChildViewById(rootView, id);
            if (partsList == null) {
                break missingId;
            }
            id = R.id.placeholder_image;
            ListImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
            if (placeholderImage == null) {
                break missingId;
            }
            id = R.id.user_rv_model;
            RecyclerView userRvModel = ViewBindings.findChildViewById(rootView, id);
            if (userRvModel == null) {
                break missingId;
            }
            id = R.id.user_tv_parts;
            TextView userTvParts = ViewBindings.findChildViewById(rootView, id);
            if (userTvParts == null) {
                break missingId;
            }
            // The cast comes after all lookups, so a missing child is reported before a wrong root
            // type. A root that is not a MotionLayout throws a ClassCastException here.
            MotionLayout motionLayout = (MotionLayout) rootView;
            // The one root object is passed twice, filling both rootView and motionLayout.
            return new BasePartsModelSelectDialogBinding(motionLayout, baseBtnEnsure, baseIvClose, contentLayout,
                    goodsDesc, goodsName, BaseDialogLoadingBinding.bind(loading), motionLayout, numberButton,
                    partsList, placeholderImage, userRvModel, userTvParts);
        }
        // Only a break reaches this point, with id left at the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
