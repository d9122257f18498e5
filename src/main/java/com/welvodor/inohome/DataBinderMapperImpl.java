/*
 * Maps data-binding layout ids and view tags to binding objects for one layout, app_act_debug, and
 * lists the other mappers this one depends on. A raw layout id is first translated through
 * layoutIdLookup to a local constant. getDataBinder then checks the view's tag against the
 * expected tag string before building a RecyclerSettingBinding. getLayoutId goes the other way,
 * from tag string to layout id, through InnerLayoutIdLookup, and convertBrIdToString resolves
 * binding ids through InnerBrLookup.
 */
package com.welvodor.inohome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.recycler.RecyclerSettingBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay above zero, because getDataBinder treats 0, which SparseIntArray.get returns for an
   * unknown key, as no match.
   */
  private static final int LAYOUT_APPACTDEBUG = 1;

  public static final SparseIntArray layoutIdLookup = new SparseIntArray(1);

  static {
    layoutIdLookup.put(R.layout.app_act_debug, LAYOUT_APPACTDEBUG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.welvodor.inohome.address.DataBinderMapperImpl());
    result.add(new com.welvodor.inohome.base.DataBinderMapperImpl());
    result.add(new com.welvodor.inohome.base.download.DataBinderMapperImpl());
    result.add(new com.welvodor.inohome.base.widget.DataBinderMapperImpl());
    result.add(new com.welvodor.inohome.common.DataBinderMapperImpl());
    result.add(new com.welvodor.inohome.detail.DataBinderMapperImpl());
    result.add(new com.welvodor.inohome.external.share.DataBinderMapperImpl());
    result.add(new com.welvodor.inohome.external.tiktok.DataBinderMapperImpl());
    result.add(new com.welvodor.inohome.home.DataBinderMapperImpl());
    result.add(new com.welvodor.inohome.main.DataBinderMapperImpl());
    result.add(new com.welvodor.inohome.pk.DataBinderMapperImpl());
    result.add(new com.welvodor.inohome.product.DataBinderMapperImpl());
    result.add(new com.welvodor.inohome.update.DataBinderMapperImpl());
    result.add(new com.welvodor.inohome.user.DataBinderMapperImpl());
    result.add(new com.just.agentweb.filechooser.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.app_act_debug maps to 1 and reaches the switch, while any other layout id
    // maps to 0, skips the block and yields null.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPACTDEBUG: {
          // The tag must equal the string registered in InnerLayoutIdLookup exactly; any other
          // non-null tag throws instead of returning null.
          if ("layout/app_act_debug_0".equals(tag)) {
            return new RecyclerSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_act_debug is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: the tag registered below yields R.layout.app_act_debug, and an unknown tag misses
    // the map and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns here, before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 yields "_all"; any other id is absent, so SparseArray.get returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/app_act_debug_0", R.layout.app_act_debug);
    }
  }
}
