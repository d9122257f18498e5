/*
 * Creates an add-server order through the API proxy and reports the outcome as a Flow of
 * ApiResult. The work sits in a cold flow, so the connectivity check and the request run only when
 * the returned flow is collected. A missing connection or a failed response becomes an exception,
 * which flows down to catchNetworkError. A successful value is wrapped in ApiResult.Success.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import kotlinx.coroutines.flow.cancellable
import com.welvodor.inohome.base.bridge.data.catchNetworkError
import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.local.AppDatabase
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaAddServerCustomerOrderApi
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaCreateAddServerOrderReq
import com.welvodor.inohome.base.constant.LogTag
import com.welvodor.inohome.base.net.NetworkResponse
import com.welvodor.inohome.base.utils.JsonUtils
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.NetworkUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.res.StringResources

class JaAddServerOrderRepositoryImpl(
    val javaApi: JaAddServerCustomerOrderApi.Proxy,
    val db: AppDatabase,
) : JaAddServerOrderRepository {

    override suspend fun createAddServerOrder(req: JaCreateAddServerOrderReq): Flow<ApiResult<Any>> {
        val requestFlow = flow {
            // Stops before any request is made when there is no connection; the thrown
            // NoNetException is left to the catchNetworkError stage.
            if (!NetworkUtils.isConnected()) {
                throw NoNetException()
            }
            val response = javaApi.createAddServerOrder(
                req
            )
            LogUtils.logTag(LogTag.HTTP.FLOW, "extData : ${response.extData}")
            if (!response.isSuccess) {
                val gson = JsonUtils.toJson(response)
                LogUtils.logTag(LogTag.HTTP.FLOW, "http fail response : $gson")
                // Uses the error carried by the response if there is one. Otherwise it builds a
                // default ApiErrorException from the response code, the server message (or a
                // localized fallback string) and the logged JSON.
                throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code, response.errMsg ?: ResourceUtils.getString(StringResources.base_toast_no_internet), gson
                )
            }
            // Without data, fall back to a fresh instance created through the no-arg constructor
            val result: Any = response.data ?: try {
                // Any maps to java.lang.Object here, so the fallback value is a plain Object
                // instance.
                val declaredConstructor = Any::class.java.getDeclaredConstructor()
                declaredConstructor.isAccessible = true
                declaredConstructor.newInstance()
            } catch (e: Exception) {
                LogUtils.logException(e)
                // A reflection failure is logged first, then replaced by a generic Exception with
                // a fixed message.
                throw Exception("\u6570\u636e\u89e3\u6790\u5f02\u5e38")
            }
            emit(result)
        }.cancellable()
        return requestFlow.map { ApiResult.Success(it) }.catchNetworkError(null)
    }
}
