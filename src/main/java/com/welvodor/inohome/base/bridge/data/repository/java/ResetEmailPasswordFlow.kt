/*
 * Builds a cold flow that checks connectivity, calls javaApi.resetEmailPassword once, and then
 * either emits exactly one Boolean or throws; every collection repeats these steps. A success with
 * null data still emits a value, and a failed response always ends in an exception, never an
 * emission.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaResetPwdReq
import com.welvodor.inohome.base.constant.LogTag
import com.welvodor.inohome.base.net.NetworkResponse
import com.welvodor.inohome.base.utils.JsonUtils
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.NetworkUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import app.res.StringResources
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun JaAccountRepositoryImpl.resetEmailPasswordFlow(req: JaResetPwdReq): Flow<Boolean> = flow {
    // Checked on every collection, so a retried flow re-checks connectivity before each request.
    if (!NetworkUtils.isConnected()) {
        throw NoNetException()
    }
    val response = javaApi.resetEmailPassword(req)
    LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : " + response.extData)
    if (response.isSuccess) {
        // Without data, fall back to an instance built with the value true
        val data = response.data ?: try {
            // Reflectively creates a java.lang.Boolean holding true; any failure is logged and
            // replaced by a generic Exception with a fixed message.
            val declaredConstructor = Boolean::class.javaObjectType.getDeclaredConstructor(Boolean::class.javaPrimitiveType)
            declaredConstructor.isAccessible = true
            declaredConstructor.newInstance(true)
        } catch (e: Exception) {
            LogUtils.logException(e)
            throw Exception("\u6570\u636e\u89e3\u6790\u5f02\u5e38")
        }
        emit(data)
    } else {
        // The response is serialized once and reused for both the log line and the error payload.
        val failResponseGsonString = JsonUtils.toJson(response)
        LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $failResponseGsonString")
        // A server-supplied error is thrown unchanged; otherwise an ApiErrorException is built
        // from the code, from errMsg or a localized fallback string, and from the JSON.
        throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
            response.code,
            response.errMsg ?: ResourceUtils.getString(StringResources.base_toast_no_internet),
            failResponseGsonString
        )
    }
}
