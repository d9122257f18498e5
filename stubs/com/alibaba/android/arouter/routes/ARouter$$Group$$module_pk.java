package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welvodor.inohome.pk.ui.activity.ChangeProductActivity;
import com.welvodor.inohome.pk.ui.activity.PkActivity;
import com.welvodor.inohome.pk.ui.activity.PkParamsActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands for the first commit's table of the same name (src/main/java, out of the build while its
 * AddProductActivity, AddAllModelsActivity and PkManageActivity are missing): the module_pk routes whose
 * classes are in the build, as ARouter's compiler writes them. It goes once that table compiles. */
public class ARouter$$Group$$module_pk implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_pk/list", RouteMeta.build(RouteType.ACTIVITY, PkActivity.class, "/module_pk/list", "module_pk", new HashMap<String, Integer>() {{put("pkClassId", 8); put("detailTitleEntity", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_pk/list/changeProduct", RouteMeta.build(RouteType.ACTIVITY, ChangeProductActivity.class, "/module_pk/list/changeproduct", "module_pk", new HashMap<String, Integer>() {{put("pkProductListReq", 9); put("curPkId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_pk/list/params", RouteMeta.build(RouteType.ACTIVITY, PkParamsActivity.class, "/module_pk/list/params", "module_pk", null, -1, Integer.MIN_VALUE));
  }
}
