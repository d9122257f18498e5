/*
 * View binding for a recommendation item header with a right arrow, a ListImageView, a description
 * and a title. bind finds the four views below a root in a fixed order and builds the binding, or
 * throws a NullPointerException with the resource name of the first one missing. inflate attaches
 * the layout to a required parent and binds from it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

import com.welvodor.inohome.base.widget.image.ListImageView;

import java.util.Objects;

public final class RecommendItemTitleBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final ListImageView listImage;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView titleText;

    public RecommendItemTitleBinding(@NonNull View rootView,
            @NonNull ImageView arrowIcon,
            @NonNull ListImageView listImage, @NonNull TextView descText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.listImage = listImage;
        this.descText = descText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendItemTitleBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so breaking out of the labeled block leaves it on
        // the view that was not found; the order is ivw_right_arrow, listImageView, tvw_desc,
        // tvw_title.
        int id;
        missingId:
        {
            id = ViewIds.ivw_right_arrow;
            ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = ViewIds.listImageView;
            ListImageView listImage = ViewBindings.findChildViewById(rootView, id);
            if (listImage == null) {
                break missingId;
            }

            id = ViewIds.tvw_desc;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = ViewIds.tvw_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new RecommendItemTitleBinding(rootView, arrowIcon, listImage, descText,
                    titleText);
        }
        // The numeric id is resolved to its resource name only on failure, so the success path
        // makes no resource lookups.
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RecommendItemTitleBinding inflate(@NonNull LayoutInflater inflater, 
            @NonNull ViewGroup parent) {
        // A null parent fails here, before the layout could be inflated with no place to attach
        // and bind could be called on null.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutIds.base_view_recommend_item_title, parent);
        return bind(parent);
    }

}
