/*
 * Maps this package's four layout resource ids to data-binding classes for the androidx
 * data-binding framework. The static table turns a resource id into a local case number 1 to 4,
 * and getDataBinder switches on that number, checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the binding. getLayoutId goes the other way, from tag to
 * resource id, through the nested tag table. collectDependencies returns the mappers of other
 * packages for the framework to consult as well.
 */
package com.welvodor.inohome.product;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resource.LayoutIds;

import product.ProductRecommendBinding;
import product.ProductScreenBinding;
import product.ProductScreenResetBinding;
import product.ProductReadRowBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean "not a layout of this package".
     */
    private static final int LAYOUT_PRODUCTVIEWREAD = 1;

    private static final int LAYOUT_PRODUCTVIEWRECOMMEND = 2;

    private static final int LAYOUT_PRODUCTVIEWSCREEN = 3;

    private static final int LAYOUT_PRODUCTVIEWSCREENRESET = 4;

    /**
     * Keyed by resource id, valued by case number. It is filled once in the static block and only
     * read afterwards.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.product_view_read, LAYOUT_PRODUCTVIEWREAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.product_view_recommend, LAYOUT_PRODUCTVIEWRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.product_view_screen, LAYOUT_PRODUCTVIEWSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.product_view_screen_reset, LAYOUT_PRODUCTVIEWSCREENRESET);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 8 equals the number of mappers added below. A new instance of each is
        // created on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.welvodor.inohome.base.DataBinderMapperImpl());
        result.add(new com.welvodor.inohome.base.download.DataBinderMapperImpl());
        result.add(new com.welvodor.inohome.base.widget.DataBinderMapperImpl());
        result.add(new com.welvodor.inohome.external.share.DataBinderMapperImpl());
        result.add(new com.welvodor.inohome.external.tiktok.DataBinderMapperImpl());
        result.add(new com.just.agentweb.filechooser.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // A layout id registered by another package gives 0 here, so the method falls through to
        // return null without touching the view.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Tags are checked only for ids this package owns, and a missing tag throws instead of
            // returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_PRODUCTVIEWREAD: {
                    // The tag must match this exact string, "_0" suffix included. Any other
                    // non-null tag throws IllegalArgumentException rather than returning null.
                    if ("layout/product_view_read_0".equals(tag)) {
                        return new ProductRecommendBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for product_view_read is invalid. Received: " + tag);
                }
                case  LAYOUT_PRODUCTVIEWRECOMMEND: {
                    if ("layout/product_view_recommend_0".equals(tag)) {
                        return new ProductScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for product_view_recommend is invalid. Received: " + tag);
                }
                case  LAYOUT_PRODUCTVIEWSCREEN: {
                    if ("layout/product_view_screen_0".equals(tag)) {
                        return new ProductScreenResetBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for product_view_screen is invalid. Received: " + tag);
                }
                case  LAYOUT_PRODUCTVIEWSCREENRESET: {
                    if ("layout/product_view_screen_reset_0".equals(tag)) {
                        return new ProductReadRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for product_view_screen_reset is invalid. Received: " + tag);
                }
            }
        }
        // Every case above either returns or throws, so null is reached only when the lookup gave
        // 0.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/product_view_screen_0" gives LayoutIds.product_view_screen, and any
        // string not in the table gives 0.
        Integer tmpVal = ProductLayoutIds.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always
        // present.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so even a registered id with a tagged first view ends in
            // null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0.
        String tmpVal = ProductBrIds.brIdNames.get(localId);
        return tmpVal;
    }

    public static class ProductBrIds {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            brIdNames.put(0, "_all");
        }
    }

    public static class ProductLayoutIds {
        /**
         * These are the same four tag strings that getDataBinder compares against, mapped back to
         * their resource ids.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(4);

        static {
            layoutIdsByTag.put("layout/product_view_read_0", LayoutIds.product_view_read);
            layoutIdsByTag.put("layout/product_view_recommend_0", LayoutIds.product_view_recommend);
            layoutIdsByTag.put("layout/product_view_screen_0", LayoutIds.product_view_screen);
            layoutIdsByTag.put("layout/product_view_screen_reset_0", LayoutIds.product_view_screen_reset);
        }
    }
}
