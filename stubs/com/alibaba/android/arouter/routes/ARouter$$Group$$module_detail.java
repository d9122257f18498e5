package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welvodor.inohome.detail.ui.activity.DetailActivity;

import java.util.Map;

/**
 * Stands for the first commit's table of the same name (src/main/java, out of the build while its
 * DetailInsParDatActivity is missing): the module_detail routes whose classes are in the build, as ARouter's
 * compiler writes them. It goes once that table compiles. */
public class ARouter$$Group$$module_detail implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_detail/detail", RouteMeta.build(RouteType.ACTIVITY, DetailActivity.class, "/module_detail/detail", "module_detail", null, -1, Integer.MIN_VALUE));
  }
}
