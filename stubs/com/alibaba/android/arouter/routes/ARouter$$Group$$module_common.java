package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welvodor.inohome.common.ui.activity.ScanSNCodeActivity;
import com.welvodor.inohome.common.webview.activity.CommonWebActivity;

import java.util.Map;

/**
 * Stands for the first commit's table of the same name (src/main/java, out of the build while its
 * search, preview and other web activities are missing): the module_common routes whose classes are in
 * the build, as ARouter's compiler writes them. It goes once that table compiles. */
public class ARouter$$Group$$module_common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_common/scan/snCode", RouteMeta.build(RouteType.ACTIVITY, ScanSNCodeActivity.class, "/module_common/scan/sncode", "module_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_common/webView/common", RouteMeta.build(RouteType.ACTIVITY, CommonWebActivity.class, "/module_common/webview/common", "module_common", null, -1, Integer.MIN_VALUE));
  }
}
