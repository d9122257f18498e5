/*
 * Builds a cold flow that, on each collection, checks connectivity, submits req through the
 * repository's submitFeedback API, and emits one value on success or throws on failure. Every new
 * collection resends the request.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaFeedbackReq
import com.welvodor.inohome.base.constant.LogTag
import com.welvodor.inohome.base.net.NetworkResponse
import com.welvodor.inohome.base.utils.JsonUtils
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.NetworkUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import app.res.StringResources
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun submitFeedbackFlow(repository: JaUserRepositoryImpl, req: JaFeedbackReq): Flow<Any> {
    return flow {
        if (!NetworkUtils.isConnected()) {
            // Fails before sending anything when offline, so the caller sees NoNetException rather
            // than a transport error.
            throw NoNetException()
        }
        val userRegisterRes = repository.api.submitFeedback(req)
        LogUtils.print(LogTag.HTTP.FLOW, "extData : " + userRegisterRes.extData)
        if (userRegisterRes.isSuccess) {
            // Without data, fall back to an instance made by the no-arg constructor
            val data = userRegisterRes.data ?: try {
                // Any::class.java is java.lang.Object, whose public no-arg constructor yields a
                // plain Object, so a successful response without data still emits one value.
                val declaredConstructor = Any::class.java.getDeclaredConstructor()
                declaredConstructor.isAccessible = true
                declaredConstructor.newInstance()
            } catch (e: Exception) {
                LogUtils.logError(e)
                throw Exception("数据解析异常")
            }
            emit(data)
        } else {
            val response = JsonUtils.toJson(userRegisterRes)
            LogUtils.print(LogTag.HTTP.FLOW, "http fail response : $response")
            // The response's own error takes precedence; otherwise the exception carries code,
            // errMsg (or the no-internet string when errMsg is null) and the serialized response.
            throw userRegisterRes.error
                ?: NetworkResponse.ApiErrorException.newDefault(
                    userRegisterRes.code,
                    userRegisterRes.errMsg
                        ?: ResourceUtils.getString(StringResources.base_toast_no_internet),
                    response
                )
        }
    }
}
