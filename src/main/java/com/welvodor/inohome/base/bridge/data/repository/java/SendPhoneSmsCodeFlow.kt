/*
 * Wraps javaApi.sendPhoneSmsCode in a cold flow that emits one JaSmsCodeRes on success and throws
 * otherwise, so each collect checks the network and sends the request again.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaSmsCodeRes
import com.welvodor.inohome.base.constant.LogTag
import com.welvodor.inohome.base.net.NetworkResponse
import com.welvodor.inohome.base.utils.JsonUtils
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.NetworkUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import app.res.StringResources

/**
 * 使用flow代理业务请求
 */
fun JaAccountRepositoryImpl.sendPhoneSmsCodeFlow(phoneNumber: String, type: Int): Flow<JaSmsCodeRes> {
    return flow {
        // When offline, the flow fails before any request, so collectors get NoNetException
        // instead of a call error.
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }
        val httpResponse = javaApi.sendPhoneSmsCode(phoneNumber, type)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${httpResponse.extData}")
        if (httpResponse.isSuccess) {
            // A success with null data still emits: an instance is built through the no-arg
            // constructor, made accessible first. If that fails, the error is logged and a generic
            // Exception is thrown.
            val responseData: JaSmsCodeRes = httpResponse.data
                ?: try { JaSmsCodeRes::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance() } catch (e: Exception) { LogUtils.logException(e); throw Exception("数据解析异常") }
            emit(responseData)
        } else {
            val errMsg = JsonUtils.toJson(httpResponse)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $errMsg")
            // The response's own error is thrown if set. Otherwise an ApiErrorException carries
            // the code, the server message or a string resource fallback, and the response JSON.
            throw httpResponse.error ?: NetworkResponse.ApiErrorException.newDefault(
                httpResponse.code,
                httpResponse.errMsg ?: ResourceUtils.getString(StringResources.base_toast_no_internet),
                errMsg
            )
        }
    }
}
