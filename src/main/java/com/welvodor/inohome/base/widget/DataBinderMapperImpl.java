/*
 * Data-binding mapper for thirteen layouts. It turns a layout resource id into a local index from
 * 1 to 13, checks the root view's tag against the expected "layout/<name>_0" string and builds the
 * binding class fixed for that index. getLayoutId does the reverse lookup from tag to layout id,
 * convertBrIdToString maps binding ids to names, and collectDependencies lists four more mappers
 * for the runtime to consult. layoutIdMap, InnerLayoutIdLookup and the switch cases must stay in
 * step: each layout needs an entry in both tables and a matching case.
 */
package com.welvodor.inohome.base.widget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TitleSearchDataBinding;
import app.binding.BannerViewDataBinding;
import app.binding.MessageBadgeDataBinding;
import app.binding.ProductListDataBinding;
import app.binding.BannerBinding;
import app.binding.TitleBarBinding;
import app.binding.ToolbarStubsBinding;
import app.binding.DetailTabTitleBinding;
import app.binding.VideoPlayerBinding;
import app.binding.PrimeDeleteDialogBinding;
import app.binding.MiniVideoPlayerBinding;
import app.binding.ListDialogBinding;
import app.binding.InputDialogBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.res3.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each layout resource id to its local index; 13 is the initial capacity and equals the
     * number of entries.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(13);

    static {
        // Indexes follow the order of these puts and are the case labels in getDataBinder. They
        // must be positive, because 0 is what a lookup returns for an unknown layout.
        layoutIdMap.put(LayoutIds.base_detail_view_banner, 1);
        layoutIdMap.put(LayoutIds.base_detail_view_tab, 2);
        layoutIdMap.put(LayoutIds.base_detail_view_title, 3);
        layoutIdMap.put(LayoutIds.base_detail_view_top, 4);
        layoutIdMap.put(LayoutIds.base_dialog_circle_manager, 5);
        layoutIdMap.put(LayoutIds.base_dialog_classification, 6);
        layoutIdMap.put(LayoutIds.base_dialog_join_circle, 7);
        layoutIdMap.put(LayoutIds.base_home_search_view, 8);
        layoutIdMap.put(LayoutIds.base_introduce_view_banner, 9);
        layoutIdMap.put(LayoutIds.base_view_msg, 10);
        layoutIdMap.put(LayoutIds.base_view_status, 11);
        layoutIdMap.put(LayoutIds.base_view_video, 12);
        layoutIdMap.put(LayoutIds.base_view_video_item, 13);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so a layout not listed here skips
        // straight to the null return.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag on the root view identifies which layout variant was inflated; a listed
            // layout whose root has no tag is treated as an error.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: a view inflated from base_view_msg maps to 10, must carry the tag
            // "layout/base_view_msg_0" and yields a MessageBadgeDataBinding. Any other tag throws
            // IllegalArgumentException with the layout name and the tag received. The binding
            // class for each case is fixed here and is not derived from the layout name.
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/base_detail_view_banner_0".equals(tag)) {
                        return new BannerViewDataBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_detail_view_banner is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/base_detail_view_tab_0".equals(tag)) {
                        return new ProductListDataBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_detail_view_tab is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/base_detail_view_title_0".equals(tag)) {
                        return new TitleBarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_detail_view_title is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/base_detail_view_top_0".equals(tag)) {
                        return new DetailTabTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_detail_view_top is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/base_dialog_circle_manager_0".equals(tag)) {
                        return new PrimeDeleteDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_dialog_circle_manager is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/base_dialog_classification_0".equals(tag)) {
                        return new ListDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_dialog_classification is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/base_dialog_join_circle_0".equals(tag)) {
                        return new InputDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_dialog_join_circle is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/base_home_search_view_0".equals(tag)) {
                        return new TitleSearchDataBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_home_search_view is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/base_introduce_view_banner_0".equals(tag)) {
                        return new BannerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_introduce_view_banner is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/base_view_msg_0".equals(tag)) {
                        return new MessageBadgeDataBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_view_msg is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/base_view_status_0".equals(tag)) {
                        return new ToolbarStubsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_view_status is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/base_view_video_0".equals(tag)) {
                        return new VideoPlayerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_view_video is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/base_view_video_item_0".equals(tag)) {
                        return new MiniVideoPlayerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_view_video_item is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Overload for layouts whose content has several root views; a null or empty array returns
        // null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is examined. A listed layout with no tag throws; otherwise
            // this method returns null for every layout.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the value that means "no layout".
        if (tag == null) {
            return 0;
        }
        // Unknown tags also give 0 because the map lookup returns null; for example,
        // "layout/base_view_msg_0" returns LayoutIds.base_view_msg.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name, "_all"; SparseArray.get returns null for any other id.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list is sized for the four mappers added below: the androidx base adapters, the chad
        // library and two module mappers.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.welvodor.inohome.base.DataBinderMapperImpl());
        result.add(new com.welvodor.inohome.base.download.DataBinderMapperImpl());
        return result;
    }

    /**
     * Binding-id names used by convertBrIdToString; it holds the single entry 0 → "_all".
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Tag-to-layout table for getLayoutId; its keys are the same tag strings that getDataBinder
     * checks.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

        static {
            sKeys.put("layout/base_detail_view_banner_0", LayoutIds.base_detail_view_banner);
            sKeys.put("layout/base_detail_view_tab_0", LayoutIds.base_detail_view_tab);
            sKeys.put("layout/base_detail_view_title_0", LayoutIds.base_detail_view_title);
            sKeys.put("layout/base_detail_view_top_0", LayoutIds.base_detail_view_top);
            sKeys.put("layout/base_dialog_circle_manager_0", LayoutIds.base_dialog_circle_manager);
            sKeys.put("layout/base_dialog_classification_0", LayoutIds.base_dialog_classification);
            sKeys.put("layout/base_dialog_join_circle_0", LayoutIds.base_dialog_join_circle);
            sKeys.put("layout/base_home_search_view_0", LayoutIds.base_home_search_view);
            sKeys.put("layout/base_introduce_view_banner_0", LayoutIds.base_introduce_view_banner);
            sKeys.put("layout/base_view_msg_0", LayoutIds.base_view_msg);
            sKeys.put("layout/base_view_status_0", LayoutIds.base_view_status);
            sKeys.put("layout/base_view_video_0", LayoutIds.base_view_video);
            sKeys.put("layout/base_view_video_item_0", LayoutIds.base_view_video_item);
        }
    }
}
