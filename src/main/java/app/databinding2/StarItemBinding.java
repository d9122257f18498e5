/*
 * Holds the views of a list item rooted in a ConstraintLayout: an AvatarView, a name TextView and
 * a StarCheckText. bind finds the three by id in that order. When all exist, it casts rootView to
 * ConstraintLayout and builds the binding; otherwise it throws a NullPointerException naming the
 * first missing id. The constructor just stores the references, and getRoot returns the
 * ConstraintLayout.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;

import com.welvodor.inohome.base.widget.check.StarCheckText;
import com.welvodor.inohome.base.widget.image.AvatarView;

/**
 * 明星列表项视图绑定类
 *
 */
public final class StarItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final StarCheckText statusView;

    public StarItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull AvatarView avatar,
            @NonNull TextView nameView,
            @NonNull StarCheckText statusView) {
        this.root = root;
        this.avatar = avatar;
        this.nameView = nameView;
        this.statusView = statusView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static StarItemBinding bind(@NonNull View rootView) {
        // Updated ahead of each search, so a missing status view, for instance, yields a message
        // built from user_tv_star_status.
        int id;
        missingId: {
            id = ViewIds.user_iv_star_avatar;
            AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = ViewIds.user_tv_star_name;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = ViewIds.user_tv_star_status;
            StarCheckText statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is some other layout, even when all
            // three children were found.
            return new StarItemBinding((ConstraintLayout) rootView, avatar, nameView, statusView);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

}
