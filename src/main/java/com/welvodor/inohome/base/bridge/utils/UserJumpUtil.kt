/*
 * Centralises navigation for user-related screens. Each method builds a route path, returns early
 * when ClickUtils.isFastClick flags a repeat tap on that same path, attaches any extras, and then
 * calls navigation on RouteManager. Some entries first check LoginHelper.isLogin and send
 * logged-out users to jumpLoginHomePage, which currently opens email login. The H5 methods build a
 * title and an address and pass them to CommonJumpUtil.jumpWebViewActivity instead of routing
 * directly. The object keeps no state of its own: throttling state lives in ClickUtils and login
 * state in LoginHelper.
 */
package com.welvodor.inohome.base.bridge.utils

import android.content.Intent
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.welvodor.inohome.base.bridge.R
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.module.FeedbackEntity
import com.welvodor.inohome.base.bridge.module.warehouse.WareHouse
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.utils.ClickUtils
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import router.RouteManager
import app.res.StringResources

object UserJumpUtil {

    /**
     * Opens the main screen with NEW_TASK plus CLEAR_TASK, so the current task's activities,
     * including the login pages, are cleared and main becomes the root. The callback, if given, is
     * passed to RouteManager's navigation.
     */
    fun jumpLoginSuccessActivity(callback: NavigationCallback? = null) {
        val path = "/module_main/main"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance()
            .build(path)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation(null, callback)
    }

    /**
     * Every login-gated method here calls this when the user is logged out, so changing which
     * login screen opens only needs this one call changed.
     */
    fun jumpLoginHomePage() {
        jumpEmailLoginActivity()
    }

    fun jumpEmailLoginActivity() {
        val path = "/module_user/login/emailLogin"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path).navigation()
    }

    fun jumpPhoneLoginActivity() {
        val path = "/module_user/login/phoneLogin"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path).navigation()
    }

    fun jumpUmLoginActivity() {
        val path = "/module_user/login/umLogin"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path).navigation()
    }

    /**
     * Uses the same route, flags and callback handling as jumpLoginSuccessActivity, so after
     * logout the back stack is reset to a fresh main screen.
     */
    fun jumpLogoutSuccessActivity(callback: NavigationCallback? = null) {
        val path = "/module_main/main"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance()
            .build(path)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation(null, callback)
    }

    fun jumpUserInfoActivity() {
        // Login is checked before the fast-click guard, so a logged-out tap goes to
        // jumpLoginHomePage, which throttles on the email login path rather than this one.
        if (LoginHelper.isLogin()) {
            val path = "/module_user/personal/info"
            if (ClickUtils.isFastClick(path)) return
            RouteManager.getInstance().build(path).navigation()
        } else {
            jumpLoginHomePage()
        }
    }

    /**
     * The current value is passed under the extra key nickName, and the target screen must read
     * that same key. The other modify methods below follow this one-string pattern, each with its
     * own key.
     */
    fun jumpModifyNameActivity(nickName: String) {
        val path = "/module_user/personal/modifyName"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance()
            .build(path)
            .withString("nickName", nickName)
            .navigation()
    }

    fun jumpModifyJobActivity(job: String) {
        val path = "/module_user/personal/modifyJob"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance()
            .build(path)
            .withString("job", job)
            .navigation()
    }

    fun jumpModifyCompanyActivity(company: String) {
        val path = "/module_user/personal/modifyCompany"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance()
            .build(path)
            .withString("company", company)
            .navigation()
    }

    fun jumpModifyIndustryActivity(industry: String) {
        val path = "/module_user/personal/modifyIndustry"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance()
            .build(path)
            .withString("industry", industry)
            .navigation()
    }

    /**
     * tipContent may be null and is forwarded unchanged. Logged-out users are redirected to login
     * before any throttling on this path.
     */
    fun jumpCompleteUserInfoActivity(tipContent: String?) {
        if (LoginHelper.isLogin()) {
            val path = "/module_user/personal/info/complete"
            if (ClickUtils.isFastClick(path)) return
            RouteManager.getInstance().build(path)
                .withString("tipContent", tipContent)
                .navigation()
        } else {
            jumpLoginHomePage()
        }
    }

    fun jumpFollowInterestedActivity() {
        val path = "/module_user/personal/followInterested"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path).navigation()
    }

    /**
     * The caller picks whose list opens through the userId extra; it is not read from LoginHelper.
     */
    fun jumpMyFansActivity(userId: String) {
        val path = "/module_user/personal/myFans"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance()
            .build(path)
            .withString("userId", userId)
            .navigation()
    }

    fun jumpMyStarsActivity(userId: String) {
        val path = "/module_user/personal/myStars"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance()
            .build(path)
            .withString("userId", userId)
            .navigation()
    }

    /**
     * Unlike the profile entries, the fast-click guard runs before the login check here, so a
     * throttled tap is dropped even for logged-out users.
     */
    fun jumpFeedbackActivity(entity: FeedbackEntity? = null) {
        val path = "/module_user/feedback/home"
        if (ClickUtils.isFastClick(path)) return
        if (LoginHelper.isLogin()) {
            // Stays empty when entity is null, and the feedback screen then receives an empty
            // key_source_name.
            var sourceName = ""
            entity?.let {
                // moduleName is used only in the log line below and is not sent to the feedback
                // screen.
                val moduleName = FeedbackEntity.formatModuleName(entity.sourceType)
                val resourceName = if (ResourceUtils.isEmpty(entity.resourceName)) {
                    ""
                } else {
                    "-${entity.resourceName}"
                }
                // Builds the label as an optional serialProdName plus a dash, then
                // formatSource(sourceType), then an optional dash plus resourceName. For example,
                // serialProdName X1, source label S and resourceName R give X1-S-R; with both
                // names empty the result is just S.
                sourceName = if (!ResourceUtils.isEmpty(entity.serialProdName)) {
                    "${entity.serialProdName}-"
                } else {
                    ""
                }
                sourceName += "${
                    FeedbackEntity.formatSource(entity.sourceType)
                }${resourceName}"
                LogUtils.i("moduleName：$moduleName -- sourceName：$sourceName")
            }
            RouteManager.getInstance()
                .build(path)
                .withString("key_source_name", sourceName)
                .navigation()
        } else {
            jumpLoginHomePage()
        }
    }

    fun jumpOrderHistoryActivity() {
        val path = "/module_user/cart/history/order"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path).navigation()
    }

    fun jumpOrderDetailActivity(orderId: String) {
        val path = "/module_user/cart/order/detail"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance()
            .build(path)
            .withSerializable("orderId", orderId)
            .navigation()
    }

    fun jumpOrderHistoryDetailActivity(orderId: String) {
        val path = "/module_user/cart/history/order/detail"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance()
            .build(path)
            .withSerializable("orderId", orderId)
            .navigation()
    }

    /**
     * orderType is passed unchanged as an Int under key_order_type.
     */
    fun jumpMyServiceActivity(orderType: Int) {
        val path = "/module_service_order_client/myService"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance()
            .build(path)
            .withInt("key_order_type", orderType)
            .navigation()
    }

    /**
     * boundPhone is sent under the key phoneNumber, the same key jumpVerifyCodeActivity uses.
     */
    fun jumpBindPhoneActivity(boundPhone: String) {
        val path = "/module_user/personal/setting/bindPhone"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path)
            .withString("phoneNumber", boundPhone)
            .navigation()
    }

    fun jumpBindNewPhoneActivity() {
        val path = "/module_user/personal/setting/bindPhone/bindNewPhone"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path).navigation()
    }

    /**
     * phoneNumber may be null and is attached regardless, together with the isNewPhone Boolean
     * under its own key.
     */
    fun jumpVerifyCodeActivity(phoneNumber: String?, isNewPhone: Boolean) {
        val path = "/module_user/personal/setting/bindPhone/verifyCode"
        if (ClickUtils.isFastClick(path)) return
        LogUtils.logWithTag("UserJumpParams", phoneNumber)
        RouteManager.getInstance().build(path)
            .withString("phoneNumber", phoneNumber)
            .withBoolean("isNewPhone", isNewPhone)
            .navigation()
    }

    fun jumpBindSuccessActivity(boundPhone: String) {
        val path = "/module_user/personal/setting/bindPhone/bindSuccess"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path)
            .withString("boundPhone", boundPhone)
            .navigation()
    }

    /**
     * house may be null, and whatever is given is attached under warehouseInfo. The info, rename
     * and detail warehouse routes all share this key.
     */
    fun jumpWarehouseInfoActivity(house: WareHouse?) {
        val path = "/module_user/warehouse/info"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path).withSerializable("warehouseInfo", house).navigation()
    }

    fun jumpWarehouseActivity() {
        val path = "/module_user/warehouse"
        if (ClickUtils.isFastClick(path)) return
        // Throttling happens before the login check, so a blocked repeat tap never reaches the
        // login redirect.
        if (LoginHelper.isLogin()) {
            RouteManager.getInstance().build(path).navigation()
        } else {
            jumpLoginHomePage()
        }
    }

    /**
     * warehouseId and the caller's listType are passed through unchanged as a String and an Int.
     */
    fun jumpWarehouseBatchActivity(warehouseId: String, listType: Int) {
        val path = "/module_user/warehouse/batch"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path)
            .withString("warehouseId", warehouseId)
            .withInt("listType", listType)
            .navigation()
    }

    fun jumpModifyWarehouseNameActivity(house: WareHouse?) {
        val path = "/module_user/warehouse/modifyName"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path).withSerializable("warehouseInfo", house)
            .navigation()
    }

    fun jumpWarehouseDetailActivity(house: WareHouse?) {
        val path = "/module_user/warehouse/detail"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path).withSerializable("warehouseInfo", house).navigation()
    }

    /**
     * 跳转设置
     */
    fun jumpSettingActivity() {
        // Login is checked ahead of the fast-click guard, as in jumpUserInfoActivity.
        if (LoginHelper.isLogin()) {
            val path = "/module_user/personal/setting"
            if (ClickUtils.isFastClick(path)) return
            RouteManager.getInstance().build(path).navigation()
        } else {
            jumpLoginHomePage()
        }
    }

    /**
     * 跳转账号注销页
     */
    fun jumpAccountCancelActivity() {
        // Opens without any login check.
        val path = "/module_user/personal/setting/accountCancel"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path).navigation()
    }

    /**
     * 跳转通知消息
     */
    fun jumpNotificationSettingActivity() {
        if (LoginHelper.isLogin()) {
            val path = "/module_user/personal/setting/notification"
            if (ClickUtils.isFastClick(path)) return
            RouteManager.getInstance().build(path).navigation()
        } else {
            jumpLoginHomePage()
        }
    }

    /**
     * 跳转关于页面
     */
    fun jumpAboutActivity() {
        val path = "/module_user/personal/setting/about"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path).navigation()
    }

    /**
     * This route sits under the /app group rather than a module_ group, but is throttled the same
     * way.
     */
    fun jumpDebugActivity() {
        val path = "/app/debug"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path).navigation()
    }

    /**
     * 服务协议
     */
    fun jumpServiceH5() {
        // The title comes from a string resource. The address is URL_H5 joined directly to a
        // relative path with no separator added, so URL_H5 must end with a slash for the result to
        // be well formed. The other URL_H5-based methods build their addresses the same way.
        CommonJumpUtil.jumpWebViewActivity(
            ResourceUtils.getString(StringResources.user_terms),
            BaseConstant.Config.URL_H5 + "h5/system/docs/agreement"
        )
    }

    /**
     * 规范准则
     */
    fun jumpNormsH5() {
        CommonJumpUtil.jumpWebViewActivity(
            ResourceUtils.getString(R.string.base_privacy_norms),
            BaseConstant.Config.URL_H5 + "h5/system/docs/postRules"
        )
    }

    /**
     * 隐私政策
     */
    fun jumpPrivacyH5() {
        CommonJumpUtil.jumpWebViewActivity(
            ResourceUtils.getString(StringResources.base_privacy_policy),
            BaseConstant.Config.URL_H5 + "h5/system/docs/policy"
        )
    }

    /**
     * 等级规则
     */
    fun jumpLevelRuleH5() {
        CommonJumpUtil.jumpWebViewActivity(
            ResourceUtils.getString(R.string.base_level_rule),
            BaseConstant.Config.URL_H5 + "h5/system/docs/growUpRules"
        )
    }

    /**
     * 官方网站
     */
    fun jumpOfficialWebsite() {
        // Uses a fixed absolute address instead of URL_H5, so it does not follow the configured H5
        // base.
        CommonJumpUtil.jumpWebViewActivity(
            ResourceUtils.getString(StringResources.app_name),
            "https://www.vendor.example/hc/index"
        )
    }

    /**
     * 版本更新迭代
     */
    fun jumpVersionIntroH5() {
        CommonJumpUtil.jumpWebViewActivity(
            ResourceUtils.getString(StringResources.user_about_fresh),
            BaseConstant.Config.URL_H5 + "h5/system/version/list"
        )
    }

    /**
     * 购物车
     */
    fun jumpShoppingCartActivity() {
        // Same order as jumpWarehouseActivity: the fast-click guard runs first, then the login
        // check.
        val path = "/module_user/cart/shoppingCart"
        if (ClickUtils.isFastClick(path)) return
        if (LoginHelper.isLogin()) {
            RouteManager.getInstance().build(path).navigation()
        } else {
            jumpLoginHomePage()
        }
    }
}
