/*
 * Holds the views of a list row whose root is a SwipeMenuLayout: text views, a delete button, a
 * check box, a FrameLayout, a ListImageView, an ApiCallNumberButton, a nested RecyclerView and a
 * ConstraintLayout content area. bind resolves eleven children by id, one after another, and takes
 * the root itself twice, as root and as swipeLayout. The first missing id ends binding with a
 * NullPointerException that names it. The constructor only stores the thirteen references it is
 * given.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;

import com.welvodor.inohome.base.widget.check.ShieldAutoCheckBox;
import com.welvodor.inohome.base.widget.image.ListImageView;
import com.welvodor.inohome.base.widget.numberbutton.ApiCallNumberButton;
import com.welvodor.inohome.base.widget.swipe.SwipeMenuLayout;

/**
 * 器件列表项视图绑定类
 *
 */
public final class PartItemBinding implements ViewBinding {

    /**
     * The same object as swipeLayout; bind fills both from rootView.
     */
    @NonNull
    public final SwipeMenuLayout root;

    /**
     * Found under the id ll_tv_product_name, the only id in this binding without the user_ prefix.
     */
    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView deleteButton;

    /**
     * FrameLayout found under user_cb_group; the check box is a separate lookup under
     * user_cb_item.
     */
    @NonNull
    public final FrameLayout itemGroup;

    @NonNull
    public final ShieldAutoCheckBox checkBox;

    @NonNull
    public final ListImageView placeholderImage;

    @NonNull
    public final ApiCallNumberButton numberButton;

    @NonNull
    public final RecyclerView partsList;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Not a child view. bind fills it with rootView cast to SwipeMenuLayout, so it duplicates root
     * rather than pointing at a nested swipe layout.
     */
    @NonNull
    public final SwipeMenuLayout swipeLayout;

    @NonNull
    public final TextView partsText;

    @NonNull
    public final TextView productNameText;

    @NonNull
    public final TextView serialNameText;

    public PartItemBinding(
            @NonNull SwipeMenuLayout root,
            @NonNull LinearLayout infoLayout,
            @NonNull TextView deleteButton,
            @NonNull FrameLayout itemGroup,
            @NonNull ShieldAutoCheckBox checkBox,
            @NonNull ListImageView placeholderImage,
            @NonNull ApiCallNumberButton numberButton,
            @NonNull RecyclerView partsList,
            @NonNull ConstraintLayout contentLayout,
            @NonNull SwipeMenuLayout swipeLayout,
            @NonNull TextView partsText,
            @NonNull TextView productNameText,
            @NonNull TextView serialNameText) {
        this.root = root;
        this.infoLayout = infoLayout;
        this.deleteButton = deleteButton;
        this.itemGroup = itemGroup;
        this.checkBox = checkBox;
        this.placeholderImage = placeholderImage;
        this.numberButton = numberButton;
        this.partsList = partsList;
        this.contentLayout = contentLayout;
        this.swipeLayout = swipeLayout;
        this.partsText = partsText;
        this.productNameText = productNameText;
        this.serialNameText = serialNameText;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return root;
    }

    @NonNull
    public static PartItemBinding bind(@NonNull View rootView) {
        // Tracks the id being searched. It is assigned before each findChildViewById call so that
        // the exception at the end reports the absent view, for example user_rv_parts if the
        // nested list is missing.
        int id;
        missingId: {
            id = ViewIds.ll_tv_product_name;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = ViewIds.user_btn_delete;
            TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = ViewIds.user_cb_group;
            FrameLayout itemGroup = ViewBindings.findChildViewById(rootView, id);
            if (itemGroup == null) {
                break missingId;
            }

            id = ViewIds.user_cb_item;
            ShieldAutoCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = ViewIds.user_iv_placeholder;
            ListImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
            if (placeholderImage == null) {
                break missingId;
            }

            id = ViewIds.user_number_button;
            ApiCallNumberButton numberButton = ViewBindings.findChildViewById(rootView, id);
            if (numberButton == null) {
                break missingId;
            }

            id = ViewIds.user_rv_parts;
            RecyclerView partsList = ViewBindings.findChildViewById(rootView, id);
            if (partsList == null) {
                break missingId;
            }

            id = ViewIds.user_swipe_content_view;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // The root is cast here, midway through the lookups. A rootView that is not a
            // SwipeMenuLayout therefore fails with ClassCastException before the three text views
            // are checked. No id is assigned because nothing is searched.
            SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

            id = ViewIds.user_tv_parts;
            TextView partsText = ViewBindings.findChildViewById(rootView, id);
            if (partsText == null) {
                break missingId;
            }

            id = ViewIds.user_tv_product_name;
            TextView productNameText = ViewBindings.findChildViewById(rootView, id);
            if (productNameText == null) {
                break missingId;
            }

            id = ViewIds.user_tv_serial_name;
            TextView serialNameText = ViewBindings.findChildViewById(rootView, id);
            if (serialNameText == null) {
                break missingId;
            }

            // Reached only if all eleven lookups found a view. rootView is cast again for the root
            // field, giving the same instance as swipeLayout.
            return new PartItemBinding(
                    (SwipeMenuLayout) rootView, infoLayout, deleteButton, itemGroup, checkBox,
                            placeholderImage, numberButton, partsList, contentLayout, swipeLayout,
                            partsText, productNameText, serialNameText
            );
        }
        // Only the break statements lead here. getResourceName turns the stored integer id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

}
