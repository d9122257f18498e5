/*
 * Keeps the signed-in user as one JSON-serialized UserInfo under key user_info in the file_user
 * preference store, and treats the presence of that record as being logged in. Every query
 * re-reads and parses the record, so results track the latest write. Each update method reads the
 * record, copies it with changed fields and writes it back, and does nothing when no user is
 * stored. loginSuccess and logout also drive navigation to the matching screens.
 */
package com.welvodor.inohome.base.bridge.helper

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.welvodor.inohome.base.bridge.event.EventHelper
import com.welvodor.inohome.base.bridge.module.user.ServiceRole
import com.welvodor.inohome.base.bridge.module.user.UserInfo
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil
import com.welvodor.inohome.base.utils.ActivityNavigator
import com.welvodor.inohome.base.utils.JsonUtils
import com.welvodor.inohome.base.utils.RoleUtils
import com.welvodor.inohome.base.utils.SpUtils
import com.welvodor.inohome.base.utils.UserUtils

object LoginHelper {

    /**
     * 更新用户信息登录成功
     */
    fun loginSuccess(userInfo: UserInfo) {
        // The user id is saved through UserUtils and the record is stored before the login event
        // fires, so listeners that read getUserInfo already see the new user.
        UserUtils.saveUserId(userInfo.userId)
        SpUtils.getSp("file_user").put("user_info", JsonUtils.toJson(userInfo))
        EventHelper.loginSuccess()
        UserJumpUtil.jumpLoginSuccessActivity(object : NavigationCallback {
            override fun onFound(postcard: Postcard?) {

            }

            override fun onLost(postcard: Postcard?) {
                // If the route for the post-login page can't be found, navigation falls back to
                // the current activity.
                ActivityNavigator.navigate(ActivityNavigator.currentActivity())
            }

            override fun onArrival(postcard: Postcard?) {
            }

            override fun onInterrupt(postcard: Postcard?) {
            }

        })
    }

    /**
     * 更新用户信息登录退出
     */
    fun logout() {
        // After removal, isLogin returns false and getUserId returns an empty string until the
        // next loginSuccess.
        SpUtils.getSp("file_user").remove("user_info")
        UserJumpUtil.jumpLogoutSuccessActivity()
        UserJumpUtil.jumpLoginHomePage()
    }


    /**
     * 获取用户userId
     */
    fun getUserId(): String {
        val userId: String = getUserInfo()?.userId ?: ""
        return userId
    }

    /** The same as [getUserId], for the Kotlin callers that read it as a property. */
    val userId: String
        /**
         * JvmName keeps this getter from clashing with getUserId() on the JVM, where both would
         * otherwise have the same name and signature.
         */
        @JvmName("currentUserId") get() = getUserId()

    /**
     * 获取本地存储的用户信息
     */
    fun getUserInfo(): UserInfo? {
        val json = SpUtils.getSp("file_user").getString("user_info")
        val userInfo = JsonUtils.fromJson(json, UserInfo::class.java)
        return userInfo
    }

    /**
     * 是否登录
     */
    fun isLogin(): Boolean {
        return getUserInfo() != null
    }

    /**
     * 用户是否为V
     */
    fun isV(): Boolean {
        return getUserInfo()?.isV ?: false
    }

    /**
     * 是否是当前登录用户
     */
    fun isSelf(otherUserId: String): Boolean {
        // With no stored user the left side is null, which never equals the non-null argument, so
        // the result is false.
        val exist = getUserInfo()?.userId == otherUserId
        return exist
    }

    fun updateUserInfo(userInfo: UserInfo) {
        var info: UserInfo = userInfo
        //已经有角色信息，就使用原来的角色信息
        getUserInfo()?.let {
            // When a stored role is present, the incoming data keeps everything except serviceRole
            // and usageRole, which come from the stored record; with no record or an empty role,
            // the incoming data is saved as is.
            if (!RoleUtils.isRoleEmpty(it.getServiceRole())) {
                info = userInfo.copy(
                    serviceRole = it.getServiceRole(),
                    usageRole = it.usageRole
                )
            }
        }
        SpUtils.getSp("file_user").put("user_info", JsonUtils.toJson(info))
    }


    /**
     * 是否是签约客户
     */
    fun isSignCustomerRole(): Boolean {
        // Comparing with true turns a missing user or role into false.
        return getUserInfo()?.getServiceRole()?.isSignCustomer() == true
    }

    /**
     * 是否是客户
     */
    fun isCustomerRole(): Boolean {
        return getUserInfo()?.getServiceRole()?.isCustomer() == true
    }

    /**
     * 是否是工程师
     */
    fun isEngineerRole(): Boolean {
        return getUserInfo()?.getServiceRole()?.isEngineer() == true
    }

    fun getRoleDesc(): String? {
        return getUserInfo()?.getServiceRole()?.roleDesc
    }

    fun changeCustomerSign(sign: Boolean) {
        getUserInfo()?.let {
            // Sets service type 0 with the given sign flag while usageRole stays as stored, unlike
            // changeServiceRole.
            val newUserInfo = it.copy(serviceRole = ServiceRole.createRole(0, sign))
            SpUtils.getSp("file_user").put("user_info", JsonUtils.toJson(newUserInfo))
        }
    }

    fun updateAvatar(avatarUrl: String) {
        getUserInfo()?.let {
            val newUserInfo = it.copy(avatarUrl = avatarUrl)
            SpUtils.getSp("file_user").put("user_info", JsonUtils.toJson(newUserInfo))
        }
    }

    fun updateNickName(nickName: String) {
        getUserInfo()?.let {
            val newUserInfo = it.copy(nickName = nickName)
            SpUtils.getSp("file_user").put("user_info", JsonUtils.toJson(newUserInfo))
        }
    }

    fun updateMobile(mobile: String) {
        getUserInfo()?.let {
            val newUserInfo = it.copy(neMobile = mobile)
            SpUtils.getSp("file_user").put("user_info", JsonUtils.toJson(newUserInfo))
        }
    }

    fun updateIndustryName(industryName: String) {
        getUserInfo()?.let {
            val newUserInfo = it.copy(industry = industryName)
            SpUtils.getSp("file_user").put("user_info", JsonUtils.toJson(newUserInfo))
        }
    }

    fun updateJobName(jobName: String) {
        getUserInfo()?.let {
            val newUserInfo = it.copy(job = jobName)
            SpUtils.getSp("file_user").put("user_info", JsonUtils.toJson(newUserInfo))
        }
    }

    fun updateCompanyName(companyName: String) {
        getUserInfo()?.let {
            val newUserInfo = it.copy(company = companyName)
            SpUtils.getSp("file_user").put("user_info", JsonUtils.toJson(newUserInfo))
        }
    }

    /**
     * 切换服务角色
     * @param serviceType 服务类型
     */
    fun changeServiceRole(serviceType: Int) {
        getUserInfo()?.let {
            // The sign flag is carried over, and usageRole follows the type: for example,
            // serviceType 0 gives "2" and serviceType 1 gives "3".
            val oldSignStatus: Boolean = it.getServiceRole().isSignCustomer()
            val newUserInfo = it.copy(
                serviceRole = ServiceRole.createRole(
                    serviceType,
                    oldSignStatus
                ),
                usageRole = if (serviceType == 0) "2" else "3"
            )
            SpUtils.getSp("file_user").put("user_info", JsonUtils.toJson(newUserInfo))
        }
    }


    /**
     * 获取邮箱账号
     */
    fun getEmailAccount(): String {
        var emailAccount = ""
        getUserInfo()?.let {
            // umId is returned only for email-account roles; other roles and a missing user give
            // an empty string.
            if (it.getRole().isEmailAccount()) {
                emailAccount = it.umId ?: ""
            }
        }
        return emailAccount

    }

}
