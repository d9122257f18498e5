/*
 * Holds typed references to a search page layout rooted at a LinearLayout: a toolbar, a search
 * view, a header row, a state layout, a refresh layout and the result list. There is no inflate
 * method, so the caller inflates the layout and passes its root to bind. bind checks the six
 * children in a fixed order and returns a binding only when all are present, so every field of an
 * instance is non-null. Otherwise it throws a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;

import com.welvodor.inohome.base.widget.HouseSearchView;
import com.welvodor.inohome.base.widget.HouseToolbar;
import com.welvodor.inohome.base.widget.multistate.FrameStateLayout;
import com.welvodor.inohome.base.widget.recyclerview.AutoHideKeyboardRecyclerView;
import com.welvodor.inohome.base.widget.recyclerview.PageRefreshLayout;

/**
 * 输入框搜索view view binding
 */
public final class SearchPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout searchHeader;

    @NonNull
    public final AutoHideKeyboardRecyclerView resultList;

    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final HouseSearchView searchView;

    @NonNull
    public final FrameStateLayout stateLayout;

    @NonNull
    public final HouseToolbar toolbar;

    public SearchPageBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout searchHeader,
            @NonNull AutoHideKeyboardRecyclerView resultList,
            @NonNull PageRefreshLayout refreshLayout,
            @NonNull HouseSearchView searchView,
            @NonNull FrameStateLayout stateLayout,
            @NonNull HouseToolbar toolbar) {
        this.rootView = rootView;
        this.searchHeader = searchHeader;
        this.resultList = resultList;
        this.refreshLayout = refreshLayout;
        this.searchView = searchView;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchPageBinding bind(@NonNull View rootView) {
        // id sits outside the labeled block so its last value survives a break and can be turned
        // into a resource name for the error.
        int id;
        // The order of the lookups decides which id is reported when several are absent; for
        // example, a layout lacking both search_view and toolbar reports search_view because it is
        // checked first.
        missingId: {
            id = ViewIds.base_fl_search_header;
            LinearLayout searchHeader = ViewBindings.findChildViewById(rootView, id);
            if (searchHeader == null) {
                break missingId;
            }

            id = ViewIds.base_rv_search_result;
            AutoHideKeyboardRecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
            if (resultList == null) {
                break missingId;
            }

            id = ViewIds.base_srl_search_result;
            PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ViewIds.search_view;
            HouseSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = ViewIds.stateLayout;
            FrameStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout. A root of any other
            // type throws ClassCastException here, after all children were found.
            return new SearchPageBinding((LinearLayout) rootView, searchHeader, resultList,
                    refreshLayout, searchView, stateLayout, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
