package androidx.databinding;

import android.view.View;

import app.binding.TitleSearchDataBinding;
import app.res3.LayoutIds;

/**
 * Test-only bridge until the merged mapper that DataBindingUtil loads is in the main build (the data-binding
 * issue): the app's mapper when the build holds it, else the one data-binding layout that the home tab
 * inflates (HomeSearchView's base_home_search_view). Goes once src/main holds this class.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.welvodor.inohome.DataBinderMapperImpl");
        addMapper(new DataBinderMapper() {
            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
                return layoutId == LayoutIds.base_home_search_view ? new TitleSearchDataBinding(component, view) : null;
            }

            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
                return null;
            }

            @Override
            public int getLayoutId(String tag) {
                return "layout/base_home_search_view_0".equals(tag) ? LayoutIds.base_home_search_view : 0;
            }

            @Override
            public String convertBrIdToString(int id) {
                return null;
            }
        });
    }
}
