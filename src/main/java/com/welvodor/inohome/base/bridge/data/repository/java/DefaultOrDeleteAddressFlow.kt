/*
 * Builds a cold flow that calls api.defaultOrDeleteAddress each time it is collected and emits one
 * value, the response data or a placeholder when that is null. Offline or failed calls throw.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.R
import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaContactAddressDefaultOrDeleteReq
import com.welvodor.inohome.base.constant.LogTag
import com.welvodor.inohome.base.net.NetworkResponse
import com.welvodor.inohome.base.utils.JsonUtils
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.NetworkUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun JaServeRepositoryImpl.defaultOrDeleteAddressFlow(req: JaContactAddressDefaultOrDeleteReq): Flow<Any> = flow {
    // Checked before the call, so nothing is sent while offline.
    if (!NetworkUtils.isConnected()) throw NoNetException()

    val response = api.defaultOrDeleteAddress(req)
    // Logged whether or not the call succeeded.
    LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : ${response.extData}")

    if (!response.isSuccess) {
        val rawJson = JsonUtils.toJson(response)
        LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $rawJson")

        // A non-null response error is thrown as is; otherwise an ApiErrorException carries the
        // code, the message or a resource fallback, and the raw JSON.
        throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
            response.code,
            response.errMsg ?: ResourceUtils.getString(R.string.base_toast_no_internet),
            rawJson
        )
    }

    // Missing data is replaced by a fresh instance created through its no-arg constructor
    val data = response.data ?: try {
        val constructor = Any::class.java.getDeclaredConstructor()
        constructor.isAccessible = true
        constructor.newInstance()
    } catch (e: Exception) {
        LogUtils.logException(e)
        // Reflection failures are logged first, then surface as this plain Exception.
        throw Exception("数据解析异常")
    }
    emit(data)
}
