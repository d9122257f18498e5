/*
 * Holds the views of a screen rooted in a FrameLayout: four LabelItems, an AvatarView, a divider,
 * a nickname TextView and a HouseToolbar. bind searches for the eight children by id in a fixed
 * order and, when all are present, builds the binding with rootView cast to FrameLayout. If any is
 * missing, the search stops there and a NullPointerException names its id, so later views are
 * never looked up. The constructor only copies its nine arguments into final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;

import com.welvodor.inohome.base.widget.HouseToolbar;
import com.welvodor.inohome.base.widget.LabelItem;
import com.welvodor.inohome.base.widget.image.AvatarView;

public final class UserProfileBinding3 implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    /**
     * Filled in bind from the view with id ViewIds.debug.
     */
    @NonNull
    public final LabelItem infoItem;

    @NonNull
    public final AvatarView avatar;

    /**
     * Typed as plain View, so the lookup accepts whatever view class carries user_divider_itr.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final LabelItem feedbackItem;

    /**
     * Filled in bind from the view with id user_itr.
     */
    @NonNull
    public final LabelItem iteratorItem;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final LabelItem shareAppItem;

    @NonNull
    public final HouseToolbar toolbar;

    public UserProfileBinding3(
            @NonNull FrameLayout root,
            @NonNull LabelItem infoItem,
            @NonNull AvatarView avatar,
            @NonNull View divider,
            @NonNull LabelItem feedbackItem,
            @NonNull LabelItem iteratorItem,
            @NonNull TextView nickName,
            @NonNull LabelItem shareAppItem,
            @NonNull HouseToolbar toolbar) {
        this.root = root;
        this.infoItem = infoItem;
        this.avatar = avatar;
        this.divider = divider;
        this.feedbackItem = feedbackItem;
        this.iteratorItem = iteratorItem;
        this.nickName = nickName;
        this.shareAppItem = shareAppItem;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserProfileBinding3 bind(@NonNull View rootView) {
        // Assigned before each of the eight lookups so the message shows the failing one. If only
        // the share item is absent, the search passes six views and the message is built from
        // user_share_app.
        int id;
        missingId: {
            id = ViewIds.debug;
            LabelItem infoItem = ViewBindings.findChildViewById(rootView, id);
            if (infoItem == null) {
                break missingId;
            }

            id = ViewIds.user_avatar;
            AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = ViewIds.user_divider_itr;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.user_feedback;
            LabelItem feedbackItem = ViewBindings.findChildViewById(rootView, id);
            if (feedbackItem == null) {
                break missingId;
            }

            id = ViewIds.user_itr;
            LabelItem iteratorItem = ViewBindings.findChildViewById(rootView, id);
            if (iteratorItem == null) {
                break missingId;
            }

            id = ViewIds.user_nick_name;
            TextView nickName = ViewBindings.findChildViewById(rootView, id);
            if (nickName == null) {
                break missingId;
            }

            id = ViewIds.user_share_app;
            LabelItem shareAppItem = ViewBindings.findChildViewById(rootView, id);
            if (shareAppItem == null) {
                break missingId;
            }

            id = ViewIds.user_toolbar;
            HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded. A root that is not a FrameLayout still
            // fails here with ClassCastException.
            return new UserProfileBinding3((FrameLayout) rootView, infoItem, avatar, divider,
                    feedbackItem, iteratorItem, nickName, shareAppItem, toolbar);
        }
        // Reached only through a break; the message uses the resource name of the id stored last.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

}
