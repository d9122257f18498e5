package com.welvodor.inohome.base.bridge.data.repository.java

import kotlinx.coroutines.flow.Flow
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaEmailRegisterReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaResetPwdReq
import com.welvodor.inohome.base.bridge.module.user.UserInfo

/**
 * Account calls, all suspend functions that must run from a coroutine. Each returns a Flow of the
 * ApiResult, as the implementation gives it and the ViewModels read it.
 * validateEmailPassword types its payload only as out Any, so it can be read just as Any.
 */
interface JaAccountRepository {

    /**
     * 邮箱密码注册
     */
    suspend fun emailRegister(req: JaEmailRegisterReq): Flow<ApiResult<UserInfo>>

    /**
     * 邮箱和密码登录
     */
    suspend fun emailLogin(email: String, password: String): Flow<ApiResult<UserInfo>>

    /**
     * 手机验证码登录
     */
    suspend fun phoneLogin(smsCode: String, phoneNumber: String): Flow<ApiResult<UserInfo>>

    /**
     * 发送邮箱验证码接口
     */
    suspend fun sendEmailSmsCode(type: Int, email: String): Flow<ApiResult<String>>

    /**
     * 发送手机验证码接口
     */
    suspend fun sendPhoneSmsCode(type: Int, phoneNumber: String): Flow<ApiResult<String>>

    /**
     * 找回密码
     */
    suspend fun resetEmailPassword(req: JaResetPwdReq): Flow<ApiResult<Boolean>>

    /**
     * UM账号登录
     */
    suspend fun umLogin(username: String, password: String): Flow<ApiResult<UserInfo>>

    /**
     * 校验邮箱验证码接口
     */
    suspend fun validateEmailSmsCode(type: Int, email: String, smsCode: String): Flow<ApiResult<String>>

    /**
     * 更换绑定邮箱，校验密码
     */
    suspend fun validateEmailPassword(password: String): Flow<ApiResult<out Any>>

    /**
     * 更换绑定邮箱，校验验证码之后换绑
     */
    suspend fun reBindEmail(newEmail: String, code: String): Flow<ApiResult<UserInfo>>

    /**
     * 登录后重新拉取用户信息
     */
    suspend fun reFetchUserInfo()
}
