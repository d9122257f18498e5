/*
 * Implements the data-binding mapper for a package that registers no layouts. The lookup tables
 * are empty, so getDataBinder returns null for every id and getLayoutId returns 0 for every tag.
 * Only BR id 0 has a name. collectDependencies still hands the framework eight other mappers to
 * consult.
 */
package com.welvodor.inohome.update;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The capacity is 0 and there is no static block, so get returns 0 for every layout id.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 8 equals the number of mappers added below.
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
        // The table is empty, so this is always 0 and the tag check below never runs.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map is empty, so every non-null tag also gives 0.
        Integer tmpVal = UpdateLayoutIds.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // A null or empty array returns null before the lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Reached only for a registered id, and the table has none.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns "_all" for 0 and null for any other id.
        String tmpVal = UpdateBrIds.brIdNames.get(localId);
        return tmpVal;
    }

    public static class UpdateBrIds {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            brIdNames.put(0, "_all");
        }
    }

    public static class UpdateLayoutIds {
        /**
         * Never filled, so it has no entries.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(0);
    }
}
