/*
 * Builds a cold flow that logs in with a phone number and SMS code and emits one JaLoginRes on
 * success, or throws on failure. Nothing runs until the flow is collected, and each collection
 * repeats the network check and the request. Failures reach the collector as exceptions, not as
 * emitted values.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import app.res.StringResources
import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaLoginRes
import com.welvodor.inohome.base.constant.LogTag
import com.welvodor.inohome.base.net.NetworkResponse
import com.welvodor.inohome.base.utils.JsonUtils
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.NetworkUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 手机登录 Flow 实现。
 */
internal fun JaAccountRepositoryImpl.phoneLoginFlow(
    phoneNumber: String,
    smsCode: String
): Flow<JaLoginRes> {
    return flow<JaLoginRes> {
        // The connectivity check comes first, so an offline device fails with NoNetException
        // before any request is sent.
        if (!NetworkUtils.isNetworkAvailable())
            throw NoNetException()
        val response = javaApi.phoneLogin(phoneNumber, smsCode)
        LogUtils.info(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (response.isSuccess()) {
            // 无数据时通过无参构造创建默认实例
            val resData = response.data ?: try {
                // Setting isAccessible lets a non-public no-argument constructor be used. Any
                // reflection failure is logged and replaced with a generic parsing exception.
                JaLoginRes::class.java.getDeclaredConstructor().apply {
                    isAccessible = true
                }.newInstance()
            } catch (ex: Exception) {
                LogUtils.error(ex)
                throw Exception("数据解析异常")
            }
            emit(resData)
        } else {
            val body = JsonUtils.toJson(response)
            LogUtils.info(LogTag.HTTP.FLOW, "http fail response : $body")
            // The response's own error is thrown if it has one. Otherwise an ApiErrorException
            // carries the code, the server message or a localized fallback, and the serialized
            // body.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: ResourceUtils.getString(StringResources.base_toast_no_internet),
                body
            )
        }
    }

}
