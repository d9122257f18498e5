/*
 * Defines a cold Flow extension on JaServerReviewRepositoryImpl that sends a review-parts request
 * through javaApi and emits the response data as one String. Nothing runs until the flow is
 * collected, and failures reach the collector as thrown exceptions rather than as emitted values.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import app.res.StringResources
import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaReviewCustomerReq
import com.welvodor.inohome.base.constant.LogTag
import com.welvodor.inohome.base.net.NetworkResponse
import com.welvodor.inohome.base.utils.JsonUtils
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.NetworkUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun JaServerReviewRepositoryImpl.reviewPartsFlow(req: JaReviewCustomerReq): Flow<String> = flow {
    // This check runs before any request: when NetworkUtils.e() returns false, the flow fails with
    // NoNetException and javaApi is never called.
    if (!NetworkUtils.e()) {
        throw NoNetException()
    } else {
        val call = javaApi.reviewParts(req)
        LogUtils.m(LogTag.HTTP.FLOW, "extData : ${call.extData}")
        if (call.isSuccess) {
            // Fall back to an empty instance when the response carries no data
            val data = call.data ?: try {
                val constructor = String::class.java.getDeclaredConstructor()
                constructor.isAccessible = true
                constructor.newInstance()
            } catch (e: Exception) {
                LogUtils.l(e)
                throw Exception("\u6570\u636e\u89e3\u6790\u5f02\u5e38")
            }
            emit(data)
        } else {
            val json = JsonUtils.h(call)
            LogUtils.m(LogTag.HTTP.FLOW, "http fail response : $json")
            // The exception carried by the response takes priority. Otherwise a default API error
            // is built from the code, the server message (or a localized fallback string) and the
            // serialized response.
            throw call.error
                ?: NetworkResponse.ApiErrorException.newDefault(
                    call.code,
                    call.errMsg ?: ResourceUtils.d(StringResources.base_toast_no_internet), json
                )
        }
    }
}
