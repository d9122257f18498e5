/*
 * Declares the view references of a user profile screen as final fields on a ViewDataBinding
 * subclass: a toolbar, image views, a medal list, a container and text views. The constructor
 * passes the binding component, root and local field count to ViewDataBinding, then stores each
 * view as given. It does no lookups itself, so the caller must supply views already found in the
 * tree.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.inohome.base.widget.CollapsibleToolbar;
import com.welvodor.inohome.base.widget.check.StarCheckText;
import com.welvodor.inohome.base.widget.image.AvatarView;
import com.welvodor.inohome.base.widget.image.CoinLevelView;
import com.welvodor.inohome.base.widget.recyclerview.MedalListView;

public abstract class UserProfileBinding extends ViewDataBinding {

    @NonNull
    public final CollapsibleToolbar toolbar;
    @NonNull
    public final CoinLevelView coinLevelView;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView moreButton;
    @NonNull
    public final MedalListView medalList;
    @NonNull
    public final LinearLayout communityInfo;
    @NonNull
    public final StarCheckText editOrStarText;
    @NonNull
    public final TextView fansText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView postText;
    @NonNull
    public final TextView starText;

    public UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CollapsibleToolbar toolbar
            , CoinLevelView coinLevelView, View divider
            , AvatarView avatarView, ImageView backButton, ImageView moreButton
            , MedalListView medalList, LinearLayout communityInfo
            , StarCheckText editOrStarText, TextView fansText, TextView nameText
            , TextView postText, TextView starText
    ) {
        // The superclass call must come before the field assignments; _localFieldCount tells
        // ViewDataBinding how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.coinLevelView = coinLevelView;
        this.divider = divider;
        this.avatarView = avatarView;
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.medalList = medalList;
        this.communityInfo = communityInfo;
        this.editOrStarText = editOrStarText;
        this.fansText = fansText;
        this.nameText = nameText;
        this.postText = postText;
        this.starText = starText;
    }
}
