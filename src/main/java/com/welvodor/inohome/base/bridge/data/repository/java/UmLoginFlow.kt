/*
 * Runs javaApi.umLogin with the given username and password inside a cold flow that emits one
 * JaLoginRes or throws, so every collect sends the login again.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaLoginRes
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
fun JaAccountRepositoryImpl.umLoginFlow(username: String, password: String): Flow<JaLoginRes> {
    return flow {
        // Without a connection, NoNetException is thrown and no request is made.
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }
        val httpResponse = javaApi.umLogin(username, password)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${httpResponse.extData}")
        if (httpResponse.isSuccess) {
            // A successful response with null data emits a JaLoginRes built from its no-arg
            // constructor. If that cannot be built, the error is logged and an Exception is
            // thrown.
            val responseData: JaLoginRes = httpResponse.data
                ?: try { JaLoginRes::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance() } catch (e: Exception) { LogUtils.logException(e); throw Exception("数据解析异常") }
            emit(responseData)
        } else {
            val errMsg = JsonUtils.toJson(httpResponse)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $errMsg")
            // Prefers the response's own error. Otherwise a default ApiErrorException is built
            // with the code, the message or a string resource fallback, and the logged JSON.
            throw httpResponse.error ?: NetworkResponse.ApiErrorException.newDefault(
                httpResponse.code,
                httpResponse.errMsg ?: ResourceUtils.getString(StringResources.base_toast_no_internet),
                errMsg
            )
        }
    }
}
