/*
 * Holds typed references to the views of a profile screen layout (a collapsible toolbar, avatar,
 * coin level, medal list, name and description text, and toolbar actions) on top of the
 * data-binding base class. The class is abstract and declares no variables or binding logic. A
 * concrete subclass must locate the views and pass them to the constructor, and every field then
 * stays fixed for the life of the binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.inohome.base.widget.CollapsibleToolbar;
import com.welvodor.inohome.base.widget.image.AvatarView;
import com.welvodor.inohome.base.widget.image.CoinLevelView;
import com.welvodor.inohome.base.widget.recyclerview.MedalListView;

public abstract class ProfileDataBinding extends ViewDataBinding {

    @NonNull
    public final CollapsibleToolbar collapsingToolbar;

    @NonNull
    public final CoinLevelView coinLevelView;

    @NonNull
    public final View divider;

    @NonNull
    public final AvatarView ivAvatar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final MedalListView medalListView;

    @NonNull
    public final LinearLayout toolbarTitleLayout;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvProfileDesc;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView vLevel;

    /**
     * The first three arguments go straight to ViewDataBinding and the rest are stored one to one.
     * Callers must pass the views in exactly this parameter order: several share the type TextView
     * or ImageView, so a swap would still compile.
     */
    public ProfileDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CollapsibleToolbar collapsingToolbar, CoinLevelView coinLevelView,
                                 View divider, AvatarView ivAvatar, ImageView ivBack,
                                 ImageView ivSearch, MedalListView medalListView,
                                 LinearLayout toolbarTitleLayout, TextView tvName,
                                 TextView tvProfileDesc, TextView tvShare, TextView tvTitle,
                                 TextView vLevel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingToolbar = collapsingToolbar;
        this.coinLevelView = coinLevelView;
        this.divider = divider;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.medalListView = medalListView;
        this.toolbarTitleLayout = toolbarTitleLayout;
        this.tvName = tvName;
        this.tvProfileDesc = tvProfileDesc;
        this.tvShare = tvShare;
        this.tvTitle = tvTitle;
        this.vLevel = vLevel;
    }

}
