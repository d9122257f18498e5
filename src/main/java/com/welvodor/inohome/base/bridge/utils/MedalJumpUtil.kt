/*
 * Opens the medal wall, medal detail and shared medal detail pages. Every method first checks
 * BaseConstant.Switch.ENABLE_MEDAL. When the switch is off, it logs under
 * LogTag.BusinessModule.MEDAL and returns before the fast-click guard runs. Login rules differ per
 * page: the own wall needs login, another user's wall and the shared page do not, and the detail
 * page needs login only for the user's own medal.
 */
package com.welvodor.inohome.base.bridge.utils

import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.module.medal.Medal
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.constant.LogTag
import com.welvodor.inohome.base.utils.ClickUtils
import com.welvodor.inohome.base.utils.LogUtils

import router.RouteManager

object MedalJumpUtil {
    /**
     * 我的勋章墙页面
     * @param userId 用户ID
     */
        fun jumpMyMedalWallActivity(userId: String) {
            val path = "/module_user_medal/medalWall"
            if (!BaseConstant.Switch.ENABLE_MEDAL) {
                LogUtils.printLog(LogTag.BusinessModule.MEDAL, "勋章充值模块已关闭，禁止跳转勋章墙页面")
                return
            }
            if (ClickUtils.isFastClick(path)) return
            // This method and jumpOtherMedalWallActivity use the same path and "key_user_id"
            // extra, and they differ only in this login check.
            if (LoginHelper.isLogin()) {
                RouteManager.getInstance().build(path)
                    .withString("key_user_id", userId)
                    .navigation()
            } else {
                UserJumpUtil.jumpLoginHomePage()
            }
        }

        /**
         * 他人勋章墙页面
         * @param userId 用户ID
         */
        fun jumpOtherMedalWallActivity(userId: String) {
            val path = "/module_user_medal/medalWall"
            if (!BaseConstant.Switch.ENABLE_MEDAL) {
                LogUtils.printLog(LogTag.BusinessModule.MEDAL, "勋章充值模块已关闭，禁止跳转勋章墙页面")
                return
            }
            if (ClickUtils.isFastClick(path)) return
            RouteManager.getInstance().build(path)
                .withString("key_user_id", userId)
                .navigation()
        }

    /**
     * 勋章详情页面
     * @param userId 用户ID
     * @param medal 勋章
     * @see Medal
     */
    fun jumpMedalDetailActivity(userId: String, medal: Medal) {
        val path = "/module_user_medal/medalDetail"
        if (!BaseConstant.Switch.ENABLE_MEDAL) {
            LogUtils.printLog(LogTag.BusinessModule.MEDAL, "勋章充值模块已关闭，禁止跳转勋章详情页面")
            return
        }
        if (ClickUtils.isFastClick(path)) return
        // Login is demanded only when LoginHelper.isSelf says userId is the current user. For
        // example, a logged-out visitor opening someone else's medal skips this branch and reaches
        // the detail page.
        if (LoginHelper.isSelf(userId) && !LoginHelper.isLogin()) {
            UserJumpUtil.jumpLoginHomePage()
        } else {
            RouteManager.getInstance().build(path)
                .withString("key_user_id", userId)
                .withParcelable("medal", medal)
                .navigation()
        }
    }

    /**
     * 勋章详情页分享页面
     * @param shareId 分享ID
     * @see Medal
     */
    fun jumpMedalDetailSharedActivity(shareId: String?) {
        val path = "/module_user_medal/medalDetail/shared"
        if (!BaseConstant.Switch.ENABLE_MEDAL) {
            LogUtils.printLog(LogTag.BusinessModule.MEDAL, "勋章充值模块已关闭，禁止跳转勋章分享详情页面")
            return
        }
        if (ClickUtils.isFastClick(path)) return
        // shareId may be null and is passed on unchecked, unlike the favorite share route, which
        // stops on null or empty ids.
        RouteManager.getInstance().build(path)
            .withString("shareId", shareId)
            .navigation()
    }
}
