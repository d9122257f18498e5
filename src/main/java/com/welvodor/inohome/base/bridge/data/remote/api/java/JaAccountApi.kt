/*
 * Declares the Retrofit endpoints for account work: sending verification codes to a phone or
 * email, checking an email code, logging in by phone code, by email and password or by user name
 * and password, checking a password, registering by email, resetting a password and rebinding an
 * email. Each endpoint is a suspend function, so it must be called from a coroutine, and it
 * returns a NetworkResponse around the parsed body. The nested Proxy holds one implementation of
 * the interface and turns plain arguments into request objects before delegating to it. It keeps
 * no other state.
 */
package com.welvodor.inohome.base.bridge.data.remote.api.java

import com.welvodor.inohome.base.bridge.data.remote.request.UmLoginReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaEmailLoginReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaEmailRegisterReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaEmailSmsCodeReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPhoneLoginReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaResetPwdReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaSmsCodeReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaValidatePasswordReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaLoginRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaSmsCodeRes
import com.welvodor.inohome.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 线上新服务-账户相关接口
 */
interface JaAccountApi {
    /**
     * 发送短信验证码
     */
    @POST("api/client/v1/validCode")
    suspend fun sendPhoneSmsCode(@Body req: JaSmsCodeReq): NetworkResponse<JaSmsCodeRes>

    /**
     * 发送邮箱短信验证码
     */
    @POST("api/client/v1/sendEmailCode")
    suspend fun sendEmailSmsCode(@Body req: JaEmailSmsCodeReq): NetworkResponse<JaSmsCodeRes>

    /**
     * 邮箱短信验证码校验
     */
    @GET("api/client/v1/validateEmailCode")
    suspend fun validateEmailSmsCode(
        @Query("email") email: String,
        @Query("type") type: Int,
        @Query("code") code: String
    ): NetworkResponse<JaSmsCodeRes>

    /**
     * 手机号验证码登录
     */
    @POST("api/client/v1/mobileLogin")
    suspend fun phoneLogin(@Body req: JaPhoneLoginReq): NetworkResponse<JaLoginRes>

    /**
     * 邮箱密码登录
     */
    @POST("api/client/v1/emailLogin")
    suspend fun emailLogin(@Body req: JaEmailLoginReq): NetworkResponse<JaLoginRes>

    /**
     * 一揽子登录
     */
    @POST("api/client/v1/login")
    suspend fun umLogin(@Body req: UmLoginReq): NetworkResponse<JaLoginRes>

    /**
     * Sends only the raw password in the body, with no email or user id beside it. The reply is
     * typed as Any, so callers get no particular body shape from the type.
     */
    @POST("api/client/v1/validPassword")
    suspend fun validateEmailPassword(@Body req: JaValidatePasswordReq): NetworkResponse<Any>

    /**
     * 邮箱注册
     */
    @POST("api/client/v1/emailUserRegister")
    suspend fun emailRegister(@Body req: JaEmailRegisterReq): NetworkResponse<JaLoginRes>

    /**
     * 重置密码
     */
    @POST("api/client/v1/resetPassword")
    suspend fun resetEmailPassword(@Body req: JaResetPwdReq): NetworkResponse<Boolean>

    /**
     * 校验验证码并重新绑定邮箱
     */
    @GET("api/client/v1/validAndRebindEmailAccount")
    suspend fun reBindEmail(
        @Query("email") email: String,
        @Query("type") type: Int,
        @Query("code") code: String
    ): NetworkResponse<JaLoginRes>

    /**
     * Wraps a JaAccountApi instance so callers pass strings and ints instead of building request
     * bodies. Each method makes exactly one call on api and returns that response unchanged.
     */
    class Proxy(val api: JaAccountApi) {
        suspend fun sendPhoneSmsCode(phoneNumber: String, type: Int): NetworkResponse<JaSmsCodeRes> {
            // The body field holds type as text, so a type of 2 is sent as "2". The phone number
            // is passed as the first constructor argument by position.
            return api.sendPhoneSmsCode(JaSmsCodeReq(phoneNumber, type.toString()))
        }

        suspend fun sendEmailSmsCode(type: Int, email: String): NetworkResponse<JaSmsCodeRes> {
            return api.sendEmailSmsCode(JaEmailSmsCodeReq(email = email, type = type.toString()))
        }

        // Takes type before email, the reverse of the endpoint's order. Named arguments route each
        // value to the right query parameter, and type stays an Int because it goes into the URL,
        // not a body.
        suspend fun validateEmailSmsCode(type: Int, email: String, smsCode: String): NetworkResponse<JaSmsCodeRes> {
            return api.validateEmailSmsCode(email = email, type = type, code = smsCode)
        }

        suspend fun phoneLogin(phoneNumber: String, smsCode: String): NetworkResponse<JaLoginRes> {
            return api.phoneLogin(JaPhoneLoginReq(phoneNumber, smsCode))
        }

        // The username parameter fills the request's userName field.
        suspend fun umLogin(username: String, password: String): NetworkResponse<JaLoginRes> {
            return api.umLogin(UmLoginReq(userName = username, password = password))
        }

        suspend fun validateEmailPassword(password: String): NetworkResponse<Any> {
            return api.validateEmailPassword(JaValidatePasswordReq(rawPassword = password))
        }

        suspend fun emailLogin(email: String, password: String): NetworkResponse<JaLoginRes> {
            return api.emailLogin(JaEmailLoginReq(email = email, password = password))
        }

        // Registration and password reset take a request object the caller has already built and
        // forward it unchanged.
        suspend fun emailRegister(req: JaEmailRegisterReq): NetworkResponse<JaLoginRes> {
            return api.emailRegister(req)
        }

        suspend fun resetEmailPassword(req: JaResetPwdReq): NetworkResponse<Boolean> {
            return api.resetEmailPassword(req)
        }

        // Always sends type 4 with the new email and code, so callers can't pick the type here.
        // The reply is a login result, not the code result that validateEmailSmsCode returns.
        suspend fun reBindEmail(newEmail: String, code: String): NetworkResponse<JaLoginRes> {
            return api.reBindEmail(email = newEmail, type = 4, code = code)
        }
    }
}
