/*
 * Holds the views of a screen rooted in a LinearLayout: a HouseToolbar, a RecyclerView and a
 * PageRefreshLayout. bind finds each by id in that order and builds the binding once all three
 * exist. The first one absent causes a NullPointerException whose message names its resource. The
 * constructor stores the references unchanged in final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;

import com.welvodor.inohome.base.widget.HouseToolbar;
import com.welvodor.inohome.base.widget.recyclerview.PageRefreshLayout;

/**
 * 明星列表视图绑定类
 *
 */
public final class StarListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final HouseToolbar toolbar;

    @NonNull
    public final RecyclerView starList;

    @NonNull
    public final PageRefreshLayout refreshLayout;

    public StarListBinding(
            @NonNull LinearLayout root,
            @NonNull HouseToolbar toolbar,
            @NonNull RecyclerView starList,
            @NonNull PageRefreshLayout refreshLayout) {
        this.root = root;
        this.toolbar = toolbar;
        this.starList = starList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static StarListBinding bind(@NonNull View rootView) {
        // Stays at the failing lookup's id when a break jumps out of the block, and the throw then
        // reports it.
        int id;
        missingId: {
            // The toolbar id here is ViewIds.toolbar, not user_toolbar as in the login and profile
            // bindings, so the layout must use that id.
            id = ViewIds.toolbar;
            HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.user_rv_stars;
            RecyclerView starList = ViewBindings.findChildViewById(rootView, id);
            if (starList == null) {
                break missingId;
            }

            id = ViewIds.user_srl_stars;
            PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new StarListBinding((LinearLayout) rootView, toolbar, starList, refreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

}
