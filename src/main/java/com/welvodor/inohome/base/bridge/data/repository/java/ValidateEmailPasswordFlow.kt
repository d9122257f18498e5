/*
 * Builds a cold flow that, on each collection, checks connectivity, calls validateEmailPassword,
 * logs extData, then throws on failure or emits exactly one value.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.net.NetworkResponse
import com.welvodor.inohome.base.utils.JsonUtils
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.NetworkUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import app.res.StringResources
import com.welvodor.inohome.base.constant.LogTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun validateEmailPasswordFlow(
    impl: JaAccountRepositoryImpl,
    password: String,
): Flow<Any> = flow {
    // Thrown before any request is sent.
    if (!NetworkUtils.isNetworkAvailable()) throw NoNetException()

    val response = impl.javaApi.validateEmailPassword(password)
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
        // The no-arg constructor of Any yields a plain object; any reflection failure is logged
        // and replaced by a generic Exception.
        val para = Any::class.java
        val instance = try {
            val constructor = para.getDeclaredConstructor()
            constructor.isAccessible = true
            constructor.newInstance()
        } catch (e: Exception) {
            LogUtils.logException(e)
            throw Exception("数据解析异常")
        }
        // return@flow ends the builder here, so emit(data) below runs only for non-null data.
        return@flow emit(instance)
    }
    emit(data)
}
