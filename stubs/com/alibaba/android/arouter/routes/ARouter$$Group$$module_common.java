package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welvodor.inohome.common.ui.activity.PreviewImageActivity;
import com.welvodor.inohome.common.ui.activity.PreviewPostDetailVideoActivity;
import com.welvodor.inohome.common.ui.activity.PreviewVideoActivity;
import com.welvodor.inohome.common.ui.activity.ScanActivity;
import com.welvodor.inohome.common.ui.activity.PackSearchHistoryActivity;
import com.welvodor.inohome.common.ui.activity.PackSearchResultActivity;
import com.welvodor.inohome.common.ui.activity.ScanSNCodeActivity;
import com.welvodor.inohome.common.ui.activity.SearchHistoryActivity;
import com.welvodor.inohome.common.ui.activity.SearchResultActivity;
import com.welvodor.inohome.common.webview.activity.CommonWebActivity;
import com.welvodor.inohome.common.webview.activity.DocCommentWebActivity;
import com.welvodor.inohome.common.webview.activity.DocWebActivity;
import com.welvodor.inohome.common.webview.activity.GiftWebActivity;
import com.welvodor.inohome.common.webview.activity.RenRenXiuActivity;

import java.util.Map;

/**
 * Stands for the first commit's table of the same name (src/main/java, out of the build while its
 * search, preview and document activities are missing): the module_common routes whose classes are in
 * the build, as ARouter's compiler writes them. It goes once that table compiles. */
public class ARouter$$Group$$module_common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_common/previewImage", RouteMeta.build(RouteType.ACTIVITY, PreviewImageActivity.class, "/module_common/previewimage", "module_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_common/previewPostDetailVideo", RouteMeta.build(RouteType.ACTIVITY, PreviewPostDetailVideoActivity.class, "/module_common/previewpostdetailvideo", "module_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_common/previewVideo", RouteMeta.build(RouteType.ACTIVITY, PreviewVideoActivity.class, "/module_common/previewvideo", "module_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_common/scan", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/module_common/scan", "module_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_common/packSearchHistory", RouteMeta.build(RouteType.ACTIVITY, PackSearchHistoryActivity.class, "/module_common/packsearchhistory", "module_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_common/packSearchResult", RouteMeta.build(RouteType.ACTIVITY, PackSearchResultActivity.class, "/module_common/packsearchresult", "module_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_common/scan/snCode", RouteMeta.build(RouteType.ACTIVITY, ScanSNCodeActivity.class, "/module_common/scan/sncode", "module_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_common/searchHistory", RouteMeta.build(RouteType.ACTIVITY, SearchHistoryActivity.class, "/module_common/searchhistory", "module_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_common/searchResult", RouteMeta.build(RouteType.ACTIVITY, SearchResultActivity.class, "/module_common/searchresult", "module_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_common/webView/common", RouteMeta.build(RouteType.ACTIVITY, CommonWebActivity.class, "/module_common/webview/common", "module_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_common/webView/doc/comment", RouteMeta.build(RouteType.ACTIVITY, DocCommentWebActivity.class, "/module_common/webview/doc/comment", "module_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_common/webView/doc", RouteMeta.build(RouteType.ACTIVITY, DocWebActivity.class, "/module_common/webview/doc", "module_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_common/webView/gift", RouteMeta.build(RouteType.ACTIVITY, GiftWebActivity.class, "/module_common/webview/gift", "module_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_common/webView/renRenXiu", RouteMeta.build(RouteType.ACTIVITY, RenRenXiuActivity.class, "/module_common/webview/renrenxiu", "module_common", null, -1, Integer.MIN_VALUE));
  }
}
