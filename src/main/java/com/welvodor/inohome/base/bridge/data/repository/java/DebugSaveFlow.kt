/*
 * Builds a cold flow that sends the debug save request each time it is collected and emits one
 * value: the response data, or a placeholder when that is null. Offline or failed calls throw
 * instead.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.R
import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaDebugSaveReq
import com.welvodor.inohome.base.constant.LogTag
import com.welvodor.inohome.base.net.NetworkResponse
import com.welvodor.inohome.base.utils.JsonUtils
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.NetworkUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun JaServeRepositoryImpl.debugSaveFlow(req: JaDebugSaveReq): Flow<Any> = flow {
    // Checked first, so no request goes out while offline.
    if (!NetworkUtils.isConnected()) throw NoNetException()

    val response = api.debugSave(req)
    // Logged for every response, before success is checked.
    LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : ${response.extData}")

    if (!response.isSuccess) {
        val rawJson = JsonUtils.toJson(response)
        LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $rawJson")

        // The response's own error wins; otherwise one is built from the code, the message or a
        // resource fallback, and the raw JSON.
        throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
            response.code,
            response.errMsg ?: ResourceUtils.getString(R.string.base_toast_no_internet),
            rawJson
        )
    }

    // Missing data is replaced by a fresh instance created through its no-arg constructor
    val data = response.data ?: try {
        // Any maps to Object, whose public no-arg constructor is the one found.
        val constructor = Any::class.java.getDeclaredConstructor()
        constructor.isAccessible = true
        constructor.newInstance()
    } catch (e: Exception) {
        LogUtils.logException(e)
        // Any reflection failure is logged, then rethrown as a plain Exception with a fixed
        // message.
        throw Exception("数据解析异常")
    }
    emit(data)
}
