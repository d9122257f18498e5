/*
 * Binds a CoordinatorLayout screen with an included header, an AppBarLayout, an add-warehouse
 * TextView, a TabLayout and a ViewPager2. bind() finds the header's view by id and passes it to
 * CollapsibleHeaderBinding.bindView, then looks up the remaining views in order. The first missing
 * id is named in a thrown NullPointerException. This class does not connect the TabLayout and the
 * ViewPager2.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.ids.ViewIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class WarehouseTabsBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * A nested binding object for the included header, rather than a View.
     */
    @NonNull
    public final CollapsibleHeaderBinding header;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView addWarehouseButton;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public WarehouseTabsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CollapsibleHeaderBinding header, @NonNull AppBarLayout appBar,
            @NonNull TextView addWarehouseButton, @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.header = header;
        this.appBar = appBar;
        this.addWarehouseButton = addWarehouseButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WarehouseTabsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.layoutHeader;
            // Held as a plain View because it is only used to build the nested header binding
            // below.
            View layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }
            // Runs before the app bar lookup, so the header is already bound even when a later
            // view is missing and bind() then throws.
            CollapsibleHeaderBinding header = CollapsibleHeaderBinding.bindView(layoutHeader);

            id = ViewIds.user_app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = ViewIds.user_btn_add_warehouse;
            TextView addWarehouseButton = ViewBindings.findChildViewById(rootView, id);
            if (addWarehouseButton == null) {
                break missingId;
            }

            id = ViewIds.user_tab_warehouse;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ViewIds.user_vp_warehouse;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout; the arguments follow the constructor's order.
            return new WarehouseTabsBinding((CoordinatorLayout) rootView, header, appBar,
                    addWarehouseButton, tabLayout, viewPager);
        }
        // The failing id can be layoutHeader, user_app_bar, user_btn_add_warehouse,
        // user_tab_warehouse or user_vp_warehouse, whichever lookup first returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
