/*
 * Holds typed references to the paged search page's views under its root LinearLayout. The static
 * bind looks up six children by id in a fixed order. Only when all six are found does it call the
 * private constructor, so every field is non-null. If a child is absent, binding stops with a
 * NullPointerException that names the resource of the first missing id.
 */
package com.welvodor.inohome.base.widget.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.inohome.base.widget.HouseSearchView;
import com.welvodor.inohome.base.widget.HouseToolbar;
import com.welvodor.inohome.base.widget.R;
import com.welvodor.inohome.base.widget.multistate.FrameStateLayout;
import com.welvodor.inohome.base.widget.recyclerview.AutoHideKeyboardRecyclerView;
import com.welvodor.inohome.base.widget.recyclerview.PageRefreshLayout;

/** View binding of base_activity_page_search: the paged search page (toolbar, search header, state layout, list). */
public final class BaseActivityPageSearchBinding implements ViewBinding {
    /**
     * The root is exposed both as this public field and through getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final HouseToolbar toolbar;

    @NonNull
    public final LinearLayout searchHeader;

    @NonNull
    public final HouseSearchView searchView;

    @NonNull
    public final FrameStateLayout stateLayout;

    @NonNull
    public final PageRefreshLayout baseSrlSearchResult;

    @NonNull
    public final AutoHideKeyboardRecyclerView baseRvSearchResult;

    /**
     * Only bind calls this, and only after every lookup has succeeded.
     */
    private BaseActivityPageSearchBinding(@NonNull LinearLayout rootView, @NonNull HouseToolbar toolbar,
            @NonNull LinearLayout searchHeader, @NonNull HouseSearchView searchView,
            @NonNull FrameStateLayout stateLayout, @NonNull PageRefreshLayout baseSrlSearchResult,
            @NonNull AutoHideKeyboardRecyclerView baseRvSearchResult) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.searchHeader = searchHeader;
        this.searchView = searchView;
        this.stateLayout = stateLayout;
        this.baseSrlSearchResult = baseSrlSearchResult;
        this.baseRvSearchResult = baseRvSearchResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseActivityPageSearchBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the id just
        // tried, so the code after the block reports the first missing view in lookup order. A
        // fully successful run returns from inside the block and never reaches that code.
        missingId: {
            // findChildViewById searches the root's descendants, not the root itself, and yields
            // null when the id is absent or the root is not a ViewGroup.
            id = R.id.toolbar;
            HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.search_header;
            LinearLayout searchHeader = ViewBindings.findChildViewById(rootView, id);
            if (searchHeader == null) {
                break missingId;
            }

            id = R.id.search_view;
            HouseSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.stateLayout;
            FrameStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.base_srl_search_result;
            PageRefreshLayout baseSrlSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (baseSrlSearchResult == null) {
                break missingId;
            }

            id = R.id.base_rv_search_result;
            AutoHideKeyboardRecyclerView baseRvSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (baseRvSearchResult == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a LinearLayout fails here
            // with a ClassCastException instead of the missing-view error.
            return new BaseActivityPageSearchBinding((LinearLayout) rootView, toolbar, searchHeader, searchView,
                    stateLayout, baseSrlSearchResult, baseRvSearchResult);
        }
        // getResourceName gives the full name of the missing id in the form package:id/entry, for
        // example ending in id/search_view, and that name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
