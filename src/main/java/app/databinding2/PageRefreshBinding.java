/*
 * Binds a PageRefreshLayout root that contains a RecyclerView. Only the RecyclerView is looked up
 * by id. The refresh layout is the root itself, so rootView and refreshLayout hold the same
 * object. bind() throws, naming the list's id, if the list is absent.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;

import com.welvodor.inohome.base.widget.recyclerview.PageRefreshLayout;

public final class PageRefreshBinding implements ViewBinding {
    @NonNull
    public final PageRefreshLayout rootView;

    @NonNull
    public final RecyclerView warehouseTabList;

    /**
     * Same reference as rootView; see bind().
     */
    @NonNull
    public final PageRefreshLayout refreshLayout;

    public PageRefreshBinding(@NonNull PageRefreshLayout rootView,
            @NonNull RecyclerView warehouseTabList, @NonNull PageRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.warehouseTabList = warehouseTabList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public PageRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageRefreshBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.user_rv_warehouse_tab;
            RecyclerView warehouseTabList = ViewBindings.findChildViewById(rootView, id);
            if (warehouseTabList == null) {
                break missingId;
            }

            // No lookup here: the root is cast to PageRefreshLayout, so a root of another type
            // throws ClassCastException rather than the missing-view NullPointerException.
            PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;

            return new PageRefreshBinding((PageRefreshLayout) rootView, warehouseTabList,
                    refreshLayout);
        }
        // Only the RecyclerView lookup can lead here, so the message always names
        // user_rv_warehouse_tab.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
