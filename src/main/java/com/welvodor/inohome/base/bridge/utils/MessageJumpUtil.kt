/*
 * Opens the message center and its sub-lists for replies, likes, system notices, mentions and new
 * followers, each guarded by ClickUtils.isFastClick on its own path. Only the top-level list
 * checks LoginHelper.isLogin and redirects to the login home page when logged out. The sub-list
 * methods navigate without any login check and pass no extras.
 */
package com.welvodor.inohome.base.bridge.utils

import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.utils.ClickUtils

import router.RouteManager

object MessageJumpUtil {
    /**
     * 消息列表
     */
    fun jumpMessageListActivity() {
        val path = "/module_message/list"
        if (ClickUtils.isFastClick(path)) return
        // Logged-out users are sent to UserJumpUtil.jumpLoginHomePage instead, so this route is
        // not requested for them.
        if (LoginHelper.isLogin()) {
            RouteManager.getInstance().build(path).navigation()
        } else {
            UserJumpUtil.jumpLoginHomePage()
        }
    }

    /**
     * 评论消息列表
     */
    fun jumpMessageReplyListActivity() {
        val path = "/module_message/list/reply"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path).navigation()
    }

    /**
     * 赞列表
     */
    fun jumpMessageZangListActivity() {
        val path = "/module_message/list/zang"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path).navigation()
    }

    /**
     * 系统消息列表
     */
    fun jumpMessageSystemListActivity() {
        val path = "/module_message/list/system"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path).navigation()
    }

    /**
     * @提到我列表
     */
    fun jumpMessageMentionListActivity() {
        val path = "/module_message/list/mention"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path).navigation()
    }

    /**
     * 新增粉丝列表
     */
    fun jumpMessageNewFansListActivity() {
        val path = "/module_message/list/newFans"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path).navigation()
    }
}
