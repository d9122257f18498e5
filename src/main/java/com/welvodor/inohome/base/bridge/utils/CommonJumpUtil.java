/*
 * Opens app pages through RouteManager: each static method builds a route path, attaches the
 * extras that page reads, and calls navigation(). Most methods first ask ClickUtils.isFastClick
 * with the route path as key and return silently on a repeated tap, so a double tap opens one
 * page. The image preview overloads all funnel single URLs, lists or a chosen URL into one
 * four-argument method that holds the only preview route call, filling in true for download or
 * share where the caller gives none. Web routes wrap title and URL in a WebParams parcelable, and
 * the document-comment and feedback paths first check LoginHelper and send logged-out users to the
 * login page instead.
 */
package com.welvodor.inohome.base.bridge.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.welvodor.inohome.base.bridge.R;
import com.welvodor.inohome.base.bridge.common.constant.CommonConstant;
import com.welvodor.inohome.base.bridge.helper.LoginHelper;
import com.welvodor.inohome.base.bridge.module.user.UserInfo;
import com.welvodor.inohome.base.bridge.module.webview.WebParams;
import com.welvodor.inohome.base.bridge.module.webview.WebParamsExtras;
import com.welvodor.inohome.base.constant.BaseConstant;
import com.welvodor.inohome.base.utils.AppContextUtils;
import com.welvodor.inohome.base.utils.AppExit;
import com.welvodor.inohome.base.utils.ClickUtils;
import com.welvodor.inohome.base.utils.DeviceInfoUtils;
import com.welvodor.inohome.base.utils.JsonUtils;
import com.welvodor.inohome.base.utils.ListUtils;
import com.welvodor.inohome.base.utils.LogUtils;
import com.welvodor.inohome.base.utils.NetworkUtils;

import router.RouteManager;

import java.util.ArrayList;

/**
 * DES:通用页面跳转类
 */
public class CommonJumpUtil {

    private static final String TAG = "CommonJumpUtil";

    public static void jumpSearchActivity(String searchFrom) {
        if (ClickUtils.isFastClick("/module_common/searchHistory")) return;
        LogUtils.d(TAG, "jumpSearchActivity");

        // The search source goes into a shared static field, not a route extra, so whatever page
        // reads it sees the value from the latest call; it is set only after the fast-click check
        // passes.
        CommonConstant.StatisticsFrom.SEARCH_FROM = searchFrom;
        RouteManager.getInstance().build("/module_common/searchHistory").navigation();
    }

    public static void jumpSearchResultActivity(String searchText) {
        LogUtils.d(TAG, "jumpSearchResultActivity searchText:" + searchText);
        if (ClickUtils.isFastClick("/module_common/searchResult")) return;

        // The query travels as the searchText extra; no empty check is made, so a null or empty
        // query is still sent.
        RouteManager.getInstance().build("/module_common/searchResult")
                .withString("searchText", searchText)
                .navigation();
    }

    public static void jumpPackSearchActivity(String warehouseId) {
        if (ClickUtils.isFastClick("/module_common/packSearchHistory")) return;
        LogUtils.d(TAG, "jumpSearchActivity");

        // Scoped to one warehouse: the id is the only extra, and this method uses its own
        // fast-click key, distinct from the global search-history route.
        RouteManager.getInstance().build("/module_common/packSearchHistory")
                .withString("warehouseId", warehouseId)
                .navigation();
    }

    public static void jumpPackSearchResultActivity(String warehouseId, String searchText) {
        LogUtils.d(TAG, "jumpSearchResultActivity searchText:" + searchText);
        if (ClickUtils.isFastClick("/module_common/packSearchResult")) return;

        // Both the warehouse id and the query are sent; neither is checked for empty.
        RouteManager.getInstance().build("/module_common/packSearchResult")
                .withString("warehouseId", warehouseId)
                .withString("searchText", searchText)
                .navigation();
    }

    public static void jumpFavoriteContentSearchActivity(String favoriteId) {
        if (ClickUtils.isFastClick("/module_common/favoriteContent/searchHistory")) return;
        LogUtils.d(TAG, "jumpSearchActivity");

        // Favorite-scoped search history: the favorite id is the only extra.
        RouteManager.getInstance().build("/module_common/favoriteContent/searchHistory")
                .withString("favoriteId", favoriteId)
                .navigation();
    }

    public static void jumpFavoriteContentSearchResultActivity(String favoriteId, String searchText) {
        LogUtils.d(TAG, "jumpSearchResultActivity searchText:" + searchText);
        if (ClickUtils.isFastClick("/module_common/favoriteContent/searchResult")) return;

        // Sends the favorite id and query together; neither is checked for empty.
        RouteManager.getInstance().build("/module_common/favoriteContent/searchResult")
                .withString("favoriteId", favoriteId)
                .withString("searchText", searchText)
                .navigation();
    }

    /**
     * 跳转到预览图片页面
     */
    public static void jumpPreviewImageActivity(String imageUrl, boolean isDownload) {
        // Single-URL shortcut that always allows sharing; the overload it calls drops an empty
        // URL.
        jumpPreviewImageActivity(imageUrl, isDownload, true);
    }


    public static void jumpPreviewImageActivity(String imageUrl, boolean isDownload, boolean isShare) {
        LogUtils.d(TAG, "jumpPreviewImageActivity imageUrl:" + imageUrl);
        // An empty or null URL returns here, before the list is built and before any fast-click
        // check, so nothing opens and no throttle call is made.
        if (TextUtils.isEmpty(imageUrl)) return;

        // Wrapping the one URL in a list lets it reach the list-based overload, which opens at
        // position 0.
        ArrayList<String> images = new ArrayList<>();
        images.add(imageUrl);

        jumpPreviewImageActivity(images, isDownload, isShare);
    }

    /**
     * 跳转到预览图片页面
     */
    public static void jumpPreviewImageActivity(ArrayList<String> images, boolean isDownload, boolean isShare) {
        // Always opens at the first image.
        jumpPreviewImageActivity(images, 0, isDownload, isShare);
    }

    /**
     * 跳转到预览图片页面
     */
    public static void jumpPreviewImageActivity(ArrayList<String> images, String imageUrl) {
        // An empty or null list returns before any search or navigation.
        if (ListUtils.isEmpty(images)) return;

        // Finds the index of imageUrl in the list: images [a, b, c] with imageUrl b gives position
        // 1. If no entry matches, position stays 0, and when the URL appears twice the first equal
        // entry wins.
        int position = 0;
        for (int i = 0; i < images.size(); i++) {
            if (TextUtils.equals(images.get(i), imageUrl)) {
                position = i;
                break;
            }
        }

        // Download is always enabled here, and the overload it calls also enables sharing.
        jumpPreviewImageActivity(images, position, true);
    }

    /**
     * 跳转到预览图片页面
     *
     * @param position 默认打开位置
     */
    public static void jumpPreviewImageActivity(ArrayList<String> images, int position, boolean isDownload) {
        jumpPreviewImageActivity(images, position, isDownload, true);
    }

    /**
     * 跳转到预览图片页面
     * images为图片列表
     * position默认打开位置
     * isDownload是否可下载
     * isShare是否可分享
     */
    public static void jumpPreviewImageActivity(ArrayList<String> images, int position, boolean isDownload, boolean isShare) {
        // The only image-preview overload that navigates; the throttle check runs before the
        // empty-list check, and position is passed without being checked against the list size.
        if (ClickUtils.isFastClick("/module_common/previewImage")) return;
        LogUtils.d(TAG, "jumpPreviewImageActivity images position:" + position);
        if (ListUtils.isEmpty(images)) return;

        RouteManager.getInstance().build("/module_common/previewImage")
                .withStringArrayList("images", images)
                .withBoolean("isDownload", isDownload)
                .withBoolean("isShare", isShare)
                .withInt("position", position)
                .navigation();
    }

    /**
     * 跳转到预览视频页面
     */
    public static void jumpPreviewVideoActivity(String videoTitle, String videoUrl) {
        LogUtils.d(TAG, "jumpPreviewVideoActivity videoTitle:" + videoTitle + ",videoUrl:" + videoUrl);
        // Neither the URL nor the title is checked for empty here.
        if (ClickUtils.isFastClick("/module_common/previewVideo")) return;

        RouteManager.getInstance().build("/module_common/previewVideo")
                .withString("videoUrl", videoUrl)
                .withString("videoTitle", videoTitle)
                .navigation();
    }

    /**
     * 跳转到扫描页面
     */
    public static void jumpScanActivity() {
        if (ClickUtils.isFastClick("/module_common/scan")) return;
        LogUtils.d(TAG, "jumpScanActivity");

        // Opens the general scan page with no extras.
        RouteManager.getInstance().build("/module_common/scan").navigation();
    }

    /**
     * 跳转到扫描SN码页面
     */
    public static void jumpScanSNCodeActivity() {
        if (ClickUtils.isFastClick("/module_common/scan/snCode")) return;
        LogUtils.d(TAG, "jumpScanActivity");

        // Has its own route and throttle key, separate from the general scan page, though it logs
        // the same text.
        RouteManager.getInstance().build("/module_common/scan/snCode").navigation();
    }

    public static void jumpWebViewActivity(String webTitle, String webUrl) {
        if (ClickUtils.isFastClick("/module_common/webView/common")) return;
        LogUtils.d(TAG, "jumpWebViewActivity webTitle:" + webTitle + ",webUrl:" + webUrl);

        // createSimpleWebParams packs title and URL into the commonParams parcelable that each web
        // route here reads; the renRenXiu and gift variants below differ only in route path and
        // throttle key.
        RouteManager.getInstance().build("/module_common/webView/common")
                .withParcelable("commonParams", WebParams.Companion.createSimpleWebParams(webTitle, webUrl))
                .navigation();
    }

    public static void jumpRenRenXiuH5Activity(String webTitle, String webUrl) {
        if (ClickUtils.isFastClick("/module_common/webView/renRenXiu")) return;
        LogUtils.d(TAG, "jumpRenRenXiuH5Activity webTitle:" + webTitle + ",webUrl:" + webUrl);

        RouteManager.getInstance().build("/module_common/webView/renRenXiu")
                .withParcelable("commonParams", WebParams.Companion.createSimpleWebParams(webTitle, webUrl))
                .navigation();
    }

    public static void jumpGiftH5Activity(String webTitle, String webUrl) {
        if (ClickUtils.isFastClick("/module_common/webView/gift")) return;
        LogUtils.d(TAG, "jumpWebViewActivityForGift webTitle:" + webTitle + ",webUrl:" + webUrl);

        RouteManager.getInstance().build("/module_common/webView/gift")
                .withParcelable("commonParams", WebParams.Companion.createSimpleWebParams(webTitle, webUrl))
                .navigation();
    }

    public static void jumpDocCommentH5Activity(WebParamsExtras.DocExtras docExtras) {
        if (ClickUtils.isFastClick("/module_common/webView/doc/comment")) return;
        // Only a logged-in user reaches the page; others are sent to the login page, and the
        // fast-click check above applies to both outcomes.
        if (LoginHelper.INSTANCE.isLogin()) {
            // The URL is fixed as the configured H5 base plus a path, with an empty title, so the
            // caller only supplies docExtras.
            String webUrl = BaseConstant.Config.URL_H5 + "h5/share/question";
            String webTitle = "";
            LogUtils.d(TAG, "jumpDocCommentActivity webUrl:" + webUrl);

            // WebParamsExtras gets only docExtras and a false flag here; the preview method below
            // fills the other fields and passes true.
            RouteManager.getInstance().build("/module_common/webView/doc/comment")
                    .withParcelable("commonParams", WebParams.Companion.createSimpleWebParams(webTitle, webUrl))
                    .withParcelable("commonExtras", new WebParamsExtras(null, null, null, false,docExtras))
                    .navigation();
        } else {
            UserJumpUtil.INSTANCE.jumpLoginHomePage();
        }
    }

    public static void jumpDocPreviewH5Activity(String srcTitle, String srcUrl, String unicode, WebParamsExtras.DocExtras docExtras) {
        if (ClickUtils.isFastClick("/module_common/webView/doc")) return;
        // The online preview URL is derived from the document's unicode and source URL by
        // BridgeUtil; if it comes back empty, nothing opens. The page loads previewUrl, while
        // srcUrl, logged as the download URL, is kept in the extras.
        String previewUrl = BridgeUtil.getOnlinePreviewUrl3(unicode, srcUrl);
        if (TextUtils.isEmpty(previewUrl)) return;

        LogUtils.d(TAG, "jumpDocOnlinePreviewActivity webTitle:" + srcTitle + ",previewUrl:" + previewUrl + "\t,downloadUrl:" + srcUrl + ",WebParamsExtras:" + JsonUtils.toJson(docExtras));
        // Document previews always enable sharing through the isShare extra.
        RouteManager.getInstance().build("/module_common/webView/doc")
                .withParcelable("commonParams", WebParams.Companion.createSimpleWebParams(srcTitle, previewUrl))
                .withParcelable("commonExtras", new WebParamsExtras(srcUrl, srcTitle, unicode, true,docExtras))
                .withBoolean("isShare", true)
                .navigation();
    }

    /**
     * 跳转腾讯社区
     */
    public static void jumpTencentBuglyWebViewActivity() {
        // The page title comes from a string resource; user data is read before the login check
        // but used only when logged in.
        String webTitle = AppContextUtils.getContext().getString(R.string.base_user_feedback);
        LoginHelper loginHelper = LoginHelper.INSTANCE;
        UserInfo userInfo = loginHelper.getUserInfo();
        if (loginHelper.isLogin()) {
            // Logged in without a stored UserInfo: empty id, name and avatar are passed, and the
            // empty id then makes the overload send empty name and avatar.
            if (userInfo == null) {
                jumpTencentBuglyWebViewActivity(webTitle, "", "", "");
            } else {
                jumpTencentBuglyWebViewActivity(webTitle, userInfo.getUserId(), userInfo.getNickName(), userInfo.getAvatarUrl());
            }
        } else {
            UserJumpUtil.INSTANCE.jumpLoginHomePage();
        }
    }

    /**
     * 跳转腾讯社区
     */
    public static void jumpTencentBuglyWebViewActivity(String webTitle, String openid, String nickname, String avatar) {
        // Shares the common web route and its throttle key with jumpWebViewActivity.
        if (ClickUtils.isFastClick("/module_common/webView/common")) return;

        // A missing nickname or avatar gets a fixed fallback value first.
        nickname = TextUtils.isEmpty(nickname) ? "tucao_test" : nickname;
        avatar = TextUtils.isEmpty(avatar) ? "https://txc.qq.com/static/desktop/img/products/def-product-logo.png" : avatar;

        // 没有openid时不传昵称和头像
        if (TextUtils.isEmpty(openid)) {
            nickname = "";
            avatar = "";
        }
        // Client info is brand and model joined by a hyphen before it is encoded.
        String clientInfo = DeviceInfoUtils.getBrand() + "-" + DeviceInfoUtils.getModel();
        // Builds a form-encoded body: nickname, avatar, openid and clientInfo go through
        // Uri.encode, while version, OS version and network type are appended as they are. The
        // network type is the enum's string with the NETWORK_ prefix removed, so a value printed
        // as NETWORK_WIFI is sent as WIFI.
        String postData = "nickname=" + Uri.encode(nickname) + "&avatar=" + Uri.encode(avatar) + "&openid=" + Uri.encode(openid) + "&clientInfo=" + Uri.encode(clientInfo) + "&clientVersion=" + AppExit.getVersionName() + "&os=Android&osVersion=" + DeviceInfoUtils.getOsVersion() + "&netType=" + NetworkUtils.getNetworkType().toString().replace("NETWORK_", "");

        // The URL stays fixed; the user data travels only in postData, never in the URL.
        String webUrl = "https://support.qq.com/product/PRODUCT_ID";
        LogUtils.i(TAG, "jumpTencentBuglyWebViewActivity webTitle:" + webTitle + ",webUrl:" + webUrl + ",postData:" + postData);

        // Builds WebParams directly instead of through createSimpleWebParams so that postData can
        // be handed to the web page as its last argument.
        RouteManager.getInstance().build("/module_common/webView/common")
                .withParcelable("commonParams", new WebParams(1, webTitle, webUrl, null, postData))
                .navigation();
    }
}
