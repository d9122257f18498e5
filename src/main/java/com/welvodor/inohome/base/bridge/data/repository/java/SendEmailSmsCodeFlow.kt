/*
 * Builds a cold flow that checks connectivity, calls javaApi.sendEmailSmsCode with type and email
 * unchanged, and emits exactly one JaSmsCodeRes or throws. A success with null data emits a
 * reflectively built empty instance, and a failure always throws.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaSmsCodeRes
import com.welvodor.inohome.base.constant.LogTag
import com.welvodor.inohome.base.net.NetworkResponse
import com.welvodor.inohome.base.utils.JsonUtils
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.NetworkUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import app.res.StringResources
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun JaAccountRepositoryImpl.sendEmailSmsCodeFlow(
    type: Int, email: String
): Flow<JaSmsCodeRes> = flow {
    // Throws NoNetException before any request when offline; this runs again on every collection.
    if (!NetworkUtils.isConnected()) {
        throw NoNetException()
    }
    val response = javaApi.sendEmailSmsCode(type, email)
    LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : " + response.extData)
    if (response.isSuccess) {
        // Without data, fall back to an instance built by the no-arg constructor
        val data = response.data ?: try {
            // Needs a no-arg constructor on JaSmsCodeRes; if it is missing or throws, the error is
            // logged and rethrown as a generic Exception.
            val declaredConstructor = JaSmsCodeRes::class.java.getDeclaredConstructor()
            declaredConstructor.isAccessible = true
            declaredConstructor.newInstance()
        } catch (e: Exception) {
            LogUtils.logException(e)
            throw Exception("\u6570\u636e\u89e3\u6790\u5f02\u5e38")
        }
        emit(data)
    } else {
        // The same JSON string is written to the log and attached to the default error below.
        val failResponseGsonString = JsonUtils.toJson(response)
        LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $failResponseGsonString")
        // The server error takes precedence; otherwise the default exception carries the response
        // code, errMsg or the localized fallback, and the JSON.
        throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
            response.code,
            response.errMsg ?: ResourceUtils.getString(StringResources.base_toast_no_internet),
            failResponseGsonString
        )
    }
}
