/*
 * Opens favorite-folder pages: the folder list, a folder's detail, info and rename pages, a shared
 * folder by share id, and batch editing. Each method returns early when ClickUtils.isFastClick
 * reports true for its path. Only the folder list checks LoginHelper.isLogin and sends logged-out
 * users to UserJumpUtil.jumpLoginHomePage instead. The detail, info and rename pages accept a
 * nullable Favorite and pass it as a serializable extra under "favInfo".
 */
package com.welvodor.inohome.base.bridge.utils

import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.module.favorite.Favorite
import com.welvodor.inohome.base.utils.ClickUtils

import router.RouteManager

object FavoriteJumpUtil {
    /**
     * 收藏夹页面
     */
    fun jumpFavoriteActivity() {
        val path = "/module_favorite/favorite"
        // The fast-click guard runs before the login check, so a repeated tap is dropped even when
        // it would lead to the login page.
        if (ClickUtils.isFastClick(path)) return
        if (LoginHelper.isLogin()) {
            RouteManager.getInstance().build(path).navigation()
        } else {
            UserJumpUtil.jumpLoginHomePage()
        }

    }

    /**
     * 收藏夹详情
     * @param favorite 收藏夹信息
     * @see Favorite
     */
    fun jumpFavoriteDetailActivity(favorite: Favorite?) {
        val path = "/module_favorite/favorite/detail"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path)
            .withSerializable("favInfo", favorite)
            .navigation()
    }

    /**
     * 收藏夹详情
     * @param shareId 分享id
     */
    fun jumpFavoriteDetailActivityByShare(shareId: String?) {
        val path = "/module_favorite/favorite/sharedDetail"
        if (ClickUtils.isFastClick(path)) return
        // A null or empty share id ends the call here, after the fast-click guard has already run,
        // so nothing is opened.
        if (shareId.isNullOrEmpty()) return
        RouteManager.getInstance().build(path)
            .withString("shareId", shareId)
            .navigation()
    }

    /**
     * 收藏夹详情信息
     * @param favorite 收藏夹信息
     * @see Favorite
     */
    fun jumpFavoriteDetailInfoActivity(favorite: Favorite?) {
        val path = "/module_favorite/favorite/detail/info"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path)
            .withSerializable("favInfo", favorite)
            .navigation()
    }

    /**
     * 收藏夹详情信息 修改名称
     * @param favorite 收藏夹信息
     * @see Favorite
     */
    fun jumpFavoriteModifyNameActivity(favorite: Favorite?) {
        val path = "/module_favorite/favorite/detail/info/modifyName"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path)
            .withSerializable("favInfo", favorite)
            .navigation()
    }

    /**
     * 收藏夹批量操作
     * @param favoriteId 收藏夹id
     * @param listType 列表类型
     */
    fun jumpFavoriteBatchActivity(favoriteId: String, listType: Int) {
        val path = "/module_favorite/favorite/detail/batch"
        if (ClickUtils.isFastClick(path)) return
        // listType is sent as an int alongside the folder id under "favId".
        RouteManager.getInstance().build(path)
            .withString("favId", favoriteId)
            .withInt("listType", listType)
            .navigation()
    }
}
