/*
 * Builds a cold flow that, on each collection, checks connectivity, calls validateEmailSmsCode
 * with type, email and smsCode, logs extData, then throws on failure or emits one JaSmsCodeRes.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaSmsCodeRes
import com.welvodor.inohome.base.net.NetworkResponse
import com.welvodor.inohome.base.utils.JsonUtils
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.NetworkUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import app.res.StringResources
import com.welvodor.inohome.base.constant.LogTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun validateEmailSmsCodeFlow(
    impl: JaAccountRepositoryImpl,
    type: Int,
    email: String,
    smsCode: String,
): Flow<JaSmsCodeRes> = flow {
    // Thrown before any request is sent.
    if (!NetworkUtils.isNetworkAvailable()) throw NoNetException()

    val response = impl.javaApi.validateEmailSmsCode(type, email, smsCode)
    LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : ${response.extData}")
    if (!response.isSuccess) {
        val s = JsonUtils.toJson(response)
        LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $s")
        // Rethrows a carried error as is; otherwise builds one from code, errMsg (or the
        // no-internet string when errMsg is null) and the response JSON.
        throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
            response.code,
            response.errMsg ?: ResourceUtils.getString(StringResources.base_toast_no_internet),
            s
        )
    }

    // No data in the response: emit a default instance built through its no-arg constructor
    val data = response.data ?: run {
        val para = JaSmsCodeRes::class.java
        try {
            val constructor = para.getDeclaredConstructor()
            // isAccessible lets a private no-arg constructor be used too.
            constructor.isAccessible = true
            // The new instance becomes data and is emitted once below.
            constructor.newInstance()
        } catch (e: Exception) {
            // Any reflection failure, such as a missing no-arg constructor, is logged and replaced
            // by a generic Exception.
            LogUtils.logException(e)
            throw Exception("数据解析异常")
        }
    }
    emit(data)
}
