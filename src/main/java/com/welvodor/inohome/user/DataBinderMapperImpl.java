/*
 * Maps this package's five layout resource ids to data-binding classes for the androidx
 * data-binding framework. A static table turns a resource id into a case number 1 to 5, and
 * getDataBinder checks the root view's tag against the exact "layout/<name>_0" string before
 * constructing that case's binding. getLayoutId reverses the mapping through the nested tag table.
 * collectDependencies lists eleven other mappers, including the update package's mapper, for the
 * framework to consult too.
 */
package com.welvodor.inohome.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ids.LayoutIds;

import app.databinding2.DeleteConfirmBinding;
import app.databinding2.ToolbarDataBinding;
import app.databinding2.UserProfileBindingImpl;
import app.databinding2.UserProfileBinding2;
import app.databinding2.CollapsibleHeaderBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Case numbers run from 1 to 5. 0 is left free because SparseIntArray.get returns 0 for ids
     * that are not registered.
     */
    private static final int LAYOUT_USERCANCELACTIVITY = 1;

    private static final int LAYOUT_USERMOTIONCOORDINATORHEADER = 2;

    private static final int LAYOUT_USERMYHOMEMOTIONHEADER = 3;

    private static final int LAYOUT_USEROTHERHOMEMOTIONHEADER = 4;

    private static final int LAYOUT_USERSHAREDMOTIONCOORDINATORHEADER = 5;

    /**
     * Sized for the five entries put in the static block below. It is only read after class
     * initialization.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.user_cancel_activity, LAYOUT_USERCANCELACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.user_motion_coordinator_header, LAYOUT_USERMOTIONCOORDINATORHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.user_my_home_motion_header, LAYOUT_USERMYHOMEMOTIONHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.user_other_home_motion_header, LAYOUT_USEROTHERHOMEMOTIONHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.user_shared_motion_coordinator_header, LAYOUT_USERSHAREDMOTIONCOORDINATORHEADER);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 11 equals the number of mappers added. A new instance of each is created
        // on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.welvodor.inohome.address.DataBinderMapperImpl());
        result.add(new com.welvodor.inohome.base.DataBinderMapperImpl());
        result.add(new com.welvodor.inohome.base.download.DataBinderMapperImpl());
        result.add(new com.welvodor.inohome.base.widget.DataBinderMapperImpl());
        result.add(new com.welvodor.inohome.common.DataBinderMapperImpl());
        result.add(new com.welvodor.inohome.external.share.DataBinderMapperImpl());
        result.add(new com.welvodor.inohome.external.tiktok.DataBinderMapperImpl());
        // The update package's mapper shown above registers no layouts, so it contributes no
        // bindings of its own.
        result.add(new com.welvodor.inohome.update.DataBinderMapperImpl());
        result.add(new com.just.agentweb.filechooser.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // Ids registered by any other package give 0 here, so this method returns null and leaves
        // them to the dependency mappers.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // For a registered id, a view without a tag is an error rather than a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_USERCANCELACTIVITY: {
                    // Only this exact tag string is accepted. Any other non-null tag throws
                    // IllegalArgumentException.
                    if ("layout/user_cancel_activity_0".equals(tag)) {
                        return new DeleteConfirmBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for user_cancel_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_USERMOTIONCOORDINATORHEADER: {
                    if ("layout/user_motion_coordinator_header_0".equals(tag)) {
                        return new ToolbarDataBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for user_motion_coordinator_header is invalid. Received: " + tag);
                }
                case  LAYOUT_USERMYHOMEMOTIONHEADER: {
                    if ("layout/user_my_home_motion_header_0".equals(tag)) {
                        return new UserProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for user_my_home_motion_header is invalid. Received: " + tag);
                }
                case  LAYOUT_USEROTHERHOMEMOTIONHEADER: {
                    if ("layout/user_other_home_motion_header_0".equals(tag)) {
                        return new UserProfileBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for user_other_home_motion_header is invalid. Received: " + tag);
                }
                case  LAYOUT_USERSHAREDMOTIONCOORDINATORHEADER: {
                    if ("layout/user_shared_motion_coordinator_header_0".equals(tag)) {
                        return new CollapsibleHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for user_shared_motion_coordinator_header is invalid. Received: " + tag);
                }
            }
        }
        // Each of the five cases returns or throws, so null is reached only when the lookup gave
        // 0.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same as a tag that is not in the table.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/user_cancel_activity_0" gives LayoutIds.user_cancel_activity, and
        // an unknown tag gives 0.
        Integer tmpVal = UserLayoutIds.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and a null tag throws.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so a registered id with a tagged first view still ends in
            // null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is named, so any other id returns null.
        String tmpVal = UserBrIds.brIdNames.get(localId);
        return tmpVal;
    }

    public static class UserBrIds {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            brIdNames.put(0, "_all");
        }
    }

    public static class UserLayoutIds {
        /**
         * Holds the same five tag strings that getDataBinder compares against, each mapped back to
         * its resource id.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(5);

        static {
            layoutIdsByTag.put("layout/user_cancel_activity_0", LayoutIds.user_cancel_activity);
            layoutIdsByTag.put("layout/user_motion_coordinator_header_0", LayoutIds.user_motion_coordinator_header);
            layoutIdsByTag.put("layout/user_my_home_motion_header_0", LayoutIds.user_my_home_motion_header);
            layoutIdsByTag.put("layout/user_other_home_motion_header_0", LayoutIds.user_other_home_motion_header);
            layoutIdsByTag.put("layout/user_shared_motion_coordinator_header_0", LayoutIds.user_shared_motion_coordinator_header);
        }
    }
}
