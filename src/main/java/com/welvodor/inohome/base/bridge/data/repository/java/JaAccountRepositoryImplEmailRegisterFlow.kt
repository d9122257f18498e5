/*
 * Builds a cold flow that sends the email registration request once per collection and emits one
 * JaLoginRes. A missing connection, an unsuccessful response or a failed fallback ends the flow
 * with an exception instead of a value.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaEmailRegisterReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaLoginRes
import com.welvodor.inohome.base.constant.LogTag
import com.welvodor.inohome.base.net.NetworkResponse
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.NetworkUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import com.welvodor.inohome.base.utils.JsonUtils
import app.res.StringResources
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun JaAccountRepositoryImpl.emailRegisterFlow(
    req: JaEmailRegisterReq
): Flow<JaLoginRes> = flow {
    // Checked before the request, so an offline collector gets NoNetException without a network
    // attempt.
    if (!NetworkUtils.isConnected()) {
        throw NoNetException()
    }
    val res = javaApi.emailRegister(req)
    LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : " + res.extData)
    if (!res.isSuccess) {
        val errorJson = JsonUtils.toJson(res)
        LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $errorJson")
        // The response's own error wins; otherwise a default ApiErrorException is built from the
        // code, errMsg or a no-internet string, and the serialized response.
        val throwable =
            res.error ?: NetworkResponse.ApiErrorException.newDefault(
                res.code,
                res.errMsg ?: ResourceUtils.getString(StringResources.base_toast_no_internet), errorJson
            )
        throw throwable
    }
    // Without data, fall back to an empty instance built reflectively
    val data = res.data ?: try {
        val constructor = JaLoginRes::class.java.getDeclaredConstructor()
        // The no-argument constructor may be non-public, so access is forced; if the constructor
        // is missing, the catch handles it.
        constructor.isAccessible = true
        constructor.newInstance()
    } catch (e: Exception) {
        LogUtils.logThrowable(e)
        throw Exception("数据解析异常")
    }
    emit(data)
}
