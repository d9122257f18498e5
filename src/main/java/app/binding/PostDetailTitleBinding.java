/*
 * View binding for a post detail title bar with back, circle and more icons plus a circle
 * LinearLayout and label. inflate attaches the layout to a non-null parent and binds from that
 * parent. bind resolves five views in order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

import java.util.Objects;

/**
 * Desc：帖子详情 标题 Binding
 */
public final class PostDetailTitleBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView circleIcon;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final LinearLayout circleLayout;

    @NonNull
    public final TextView circleText;

    public PostDetailTitleBinding(@NonNull View rootView, @NonNull ImageView backIcon, @NonNull ImageView circleIcon,
            @NonNull ImageView moreIcon, @NonNull LinearLayout circleLayout, @NonNull TextView circleText) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.circleIcon = circleIcon;
        this.moreIcon = moreIcon;
        this.circleLayout = circleLayout;
        this.circleText = circleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PostDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutIds.base_view_post_detail_title, parent);
        return bind(parent);
    }

    @NonNull
    public static PostDetailTitleBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first; break missingId skips the remaining lookups and the
        // constructor call, leaving id on the failed view. For example, if ivw_more is absent,
        // ivw_back and ivw_circle have already been found, and the error names ivw_more.
        missingId:
        {
            id = ViewIds.ivw_back;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = ViewIds.ivw_circle;
            ImageView circleIcon = ViewBindings.findChildViewById(rootView, id);
            if (circleIcon == null) {
                break missingId;
            }

            id = ViewIds.ivw_more;
            ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
            if (moreIcon == null) {
                break missingId;
            }

            // Both circle views are searched from rootView, so neither lookup depends on where the
            // other sits in the hierarchy.
            id = ViewIds.llt_circle;
            LinearLayout circleLayout = ViewBindings.findChildViewById(rootView, id);
            if (circleLayout == null) {
                break missingId;
            }

            id = ViewIds.tvw_circle;
            TextView circleText = ViewBindings.findChildViewById(rootView, id);
            if (circleText == null) {
                break missingId;
            }

            return new PostDetailTitleBinding(rootView, backIcon, circleIcon, moreIcon, circleLayout, circleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
