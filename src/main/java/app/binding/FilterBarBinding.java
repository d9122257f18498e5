/*
 * Binds a filter bar made of a horizontal scroll view, a linear container and a
 * LinkageRecyclerView list. inflate attaches the layout's views to the supplied parent and binds
 * against that parent, so the binding's root is the caller's container. bind can also be used on
 * an existing tree. Either way a binding is returned only when all three views are found;
 * otherwise a NullPointerException names the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

import com.kunminx.linkage.LinkageRecyclerView;

import java.util.Objects;

/**
 * 过滤栏左右联动
 */
public final class FilterBarBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final HorizontalScrollView filterScroll;

    @NonNull
    public final LinearLayout filterContainer;

    @NonNull
    public final LinkageRecyclerView filterList;

    public FilterBarBinding(@NonNull View rootView,
            @NonNull HorizontalScrollView filterScroll,
            @NonNull LinearLayout filterContainer,
            @NonNull LinkageRecyclerView filterList) {
        this.rootView = rootView;
        this.filterScroll = filterScroll;
        this.filterContainer = filterContainer;
        this.filterList = filterList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterBarBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected up front with a NullPointerException carrying the message
        // parent, since the views are attached to it and it becomes the binding root.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutIds.base_filter_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static FilterBarBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run scroll, container, list. id keeps the last id tried, so the message after a
        // break names the view that was not found.
        missingId: {
            id = ViewIds.base_hsl_filter;
            HorizontalScrollView filterScroll = ViewBindings.findChildViewById(rootView, id);
            if (filterScroll == null) {
                break missingId;
            }

            id = ViewIds.base_ll_filter;
            LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterContainer == null) {
                break missingId;
            }

            id = ViewIds.base_rv_filter;
            LinkageRecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
            if (filterList == null) {
                break missingId;
            }

            return new FilterBarBinding(rootView, filterScroll, filterContainer, filterList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
