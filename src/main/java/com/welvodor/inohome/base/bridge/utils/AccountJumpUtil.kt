/*
 * Starts the account pages for email sign-up, password reset, email change and password change.
 * Each method builds a route from a path, attaches string or boolean extras, and calls navigation.
 * Every method first passes its own path to ClickUtils.isFastClick and returns without navigating
 * when that reports true, so the path doubles as the debounce key. None of these methods checks
 * login state. The extra names, mainly "email" and "verifyCode", are the contract with the target
 * pages and must match what those pages read.
 */
package com.welvodor.inohome.base.bridge.utils

import com.welvodor.inohome.base.bridge.constant.ARouterConstant
import com.welvodor.inohome.base.utils.ClickUtils

import router.RouteManager

object AccountJumpUtil {
    /**
     * 邮箱注册-验证邮箱
     * @param email 邮箱
     */
    fun jumpEmailRegisterVerifyCodeActivity(email: String) {
        // The sign-up flow carries the email forward: this page gets it alone, and the
        // set-password step below receives it again together with the code under "verifyCode".
        val path = "/module_user/register/verifyCode"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path)
            .withString("email", email)
            .navigation()
    }

    /**
     * 邮箱注册-设置密码
     * @param email 邮箱
     * @param code 验证码
     */
    fun jumpEmailRegisterSetPasswordActivity(email: String, code: String) {
        val path = "/module_user/register/setPassword"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path)
            .withString("email", email)
            .withString("verifyCode", code)
            .navigation()
    }

    /**
     * 邮箱注册-通用验证
     */
    fun jumpEmailRegisterValidateActivity() {
        // Takes no extras, so the target page gets nothing from this call and must work without an
        // email.
        val path = "/module_user/register/validate"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path)
            .navigation()
    }

    /**
     * 密码重置-通用验证
     */
    fun jumpPasswordForgotValidateActivity() {
        val path = "/module_user/forgotPassword/validate"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path).navigation()
    }

    /**
     * 密码重置-验证邮箱
     * @param email 邮箱
     */
    fun jumpPasswordForgotVerifyCodeActivity(email: String) {
        val path = "/module_user/forgotPassword/verifyCode"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path)
            .withString("email", email)
            .navigation()
    }

    /**
     * 密码重置-设置/重置密码
     * @param email 邮箱
     * @param code 验证码
     */
    fun jumpPasswordForgotNewPwdActivity(email: String, code: String) {
        // Uses the same extra names as the sign-up password step, so a page reading "email" and
        // "verifyCode" sees identical keys in both flows.
        val path = "/module_user/forgotPassword/newPassword"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path)
            .withString("email", email)
            .withString("verifyCode", code)
            .navigation()
    }

    /**
     * 更换邮箱-绑定邮箱
     * @param boundEmail 已绑定的邮箱
     */
    fun jumpBindEmailActivity(boundEmail: String) {
        // The already bound address goes under the plain "email" key, the same key the other
        // methods use for new or entered addresses.
        val path = "/module_user/personal/setting/bindEmail"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path)
            .withString("email", boundEmail)
            .navigation()
    }

    /**
     * 更换邮箱-绑定成功
     * @param boundEmail 绑定成功后的邮箱
     */
    fun jumpBindEmailSuccessActivity(boundEmail: String) {
        // This path and the one in jumpVerifyEmailCodeActivity come from ARouterConstant.Account,
        // while the other methods use literals, so changing a route means editing whichever source
        // that method uses.
        val path = ARouterConstant.Account.BIND_EMAIL_SUCCESS
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path)
            .withString("email", boundEmail)
            .navigation()
    }

    /**
     * 更换邮箱-验证新邮箱
     * @param newEmail 新邮箱
     * @param isNewEmail 是否为新邮箱
     */
    fun jumpVerifyEmailCodeActivity(newEmail: String?, isNewEmail: Boolean) {
        // newEmail may be null and is passed on as is, and isNewEmail is the only boolean extra
        // sent anywhere in this object.
        val path = ARouterConstant.Account.VERIFY_EMAIL_CODE
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path)
            .withString("email", newEmail)
            .withBoolean("isNewEmail",isNewEmail)
            .navigation()
    }

    /**
     * 更换邮箱-绑定新邮箱
     */
    fun jumpBindNewEmailActivity() {
        val path = "/module_user/personal/setting/bindPhone/bindNewEmail"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path).navigation()
    }

    /**
     * 修改密码-新密码设置/修改密码
     * @param email 邮箱
     */
    fun jumpChangePasswordNewPwdActivity(email: String) {
        // Only the email is sent here, and unlike the reset flow no verification code is attached.
        val path = "/module_user/changePassword/newPassword"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path)
            .withString("email", email)
            .navigation()
    }

    /**
     * 修改密码-验证旧密码
     * @param email 邮箱
     */
    fun jumpChangePasswordVerifyOldActivity(email: String) {
        val path = "/module_user/changePassword/verifyOld"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path)
            .withString("email", email)
            .navigation()
    }
}
