/*
 * Fetches page and global configuration from the remote config API and exposes each result as a
 * cold Flow of ApiResult. Every method runs the same pipeline: check connectivity, call the API,
 * log extData, turn a failed response into an exception, and replace missing data with a
 * reflectively built default. It then emits once and maps the value to ApiResult.Success.
 * Exceptions thrown inside the flow travel downstream to catchNetworkError.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import kotlinx.coroutines.flow.cancellable
import com.welvodor.inohome.base.bridge.data.catchNetworkError
import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.local.AppDatabase
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaConfigApi
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaGlobalConfigRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPageConfigRes
import com.welvodor.inohome.base.constant.LogTag
import com.welvodor.inohome.base.net.NetworkResponse
import com.welvodor.inohome.base.utils.JsonUtils
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.NetworkUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import java.lang.reflect.Constructor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.res.StringResources

class JaGlobalConfigRepositoryImpl(
    val api: JaConfigApi.Proxy,
    val db: AppDatabase
) :
    JaGlobalConfigRepository {

    /**
     * Loads the page configuration list of the "mine" page.
     */
    override suspend fun getMineConfig(): Flow<ApiResult<List<JaPageConfigRes>>> {
        // Nothing runs until the flow is collected, and each collection issues a fresh network
        // request.
        return flow {
            // Throwing here rather than returning early keeps the no-network case inside the flow,
            // so catchNetworkError receives it like any other failure.
            if (!NetworkUtils.isNetworkAvailable()) throw NoNetException()
            val response = api.getMineConfig()
            LogUtils.log(LogTag.HTTP.FLOW, "extData : " + response.extData)
            if (!response.isSuccess()) {
                val responseJson: String = JsonUtils.toJson(response)
                LogUtils.log(
                    LogTag.HTTP.FLOW,
                    "http fail response : $responseJson"
                )
                // An error already attached to the response takes precedence. Otherwise the thrown
                // exception carries the response code, the server message (or the localized
                // no-internet text when that is null) and the full response JSON.
                throw response.error
                    ?: NetworkResponse.ApiErrorException.newDefault(
                        response.code,
                        response.errMsg
                            ?: ResourceUtils.getString(StringResources.base_toast_no_internet),
                        responseJson
                    )
            }
            // Without data, fall back to an instance built through the no-arg constructor
            val data: List<JaPageConfigRes> = response.data
                ?: try {
                    // The unchecked cast works only because the instance comes from ArrayList's
                    // no-arg constructor, which yields an empty list, so a successful response
                    // without data emits an empty list.
                    val constructor =
                        ArrayList::class.java.getDeclaredConstructor() as Constructor<List<JaPageConfigRes>>
                    constructor.isAccessible = true
                    constructor.newInstance()
                } catch (e: Exception) {
                    LogUtils.logException(e)
                    // The original exception is logged but not chained, so downstream handlers see
                    // only this fixed message.
                    throw Exception("\u6570\u636e\u89e3\u6790\u5f02\u5e38")
                }
            // At most one value is emitted per collection.
            emit(data)
        }.cancellable().map { ApiResult.Success(it) }.catchNetworkError(null)
    }

    /**
     * Picks the first "web" module of the "me_config" page, or null if there is none.
     */
    override suspend fun getMineItrConfig(): Flow<ApiResult<JaPageConfigRes?>> {
        // Makes the same getMineConfig request and runs the same validation as the method above,
        // then narrows the list afterwards.
        return flow {
            if (!NetworkUtils.isNetworkAvailable()) throw NoNetException()
            val response = api.getMineConfig()
            LogUtils.log(LogTag.HTTP.FLOW, "extData : " + response.extData)
            if (!response.isSuccess()) {
                val responseJson: String = JsonUtils.toJson(response)
                LogUtils.log(
                    LogTag.HTTP.FLOW,
                    "http fail response : $responseJson"
                )
                throw response.error
                    ?: NetworkResponse.ApiErrorException.newDefault(
                        response.code,
                        response.errMsg
                            ?: ResourceUtils.getString(StringResources.base_toast_no_internet),
                        responseJson
                    )
            }
            // Without data, fall back to an instance built through the no-arg constructor
            val data: List<JaPageConfigRes> = response.data
                ?: try {
                    val constructor =
                        ArrayList::class.java.getDeclaredConstructor() as Constructor<List<JaPageConfigRes>>
                    constructor.isAccessible = true
                    constructor.newInstance()
                } catch (e: Exception) {
                    LogUtils.logException(e)
                    throw Exception("\u6570\u636e\u89e3\u6790\u5f02\u5e38")
                }
            // Downstream selection example: for pages home and me_config, where me_config has
            // children null, native and web, the null child is skipped by the safe call and the
            // web module is returned. A missing me_config page, a null childList or no web child
            // all give Success(null) rather than an error.
            emit(data)
        }.cancellable().map { list ->
            list.find { it.pageId == "me_config" }?.childList?.find { it?.moduleType == "web" }
        }.map { ApiResult.Success(it) }.catchNetworkError(null)
    }

    /**
     * Loads the RenRenXiu url from the global configuration, empty if it is missing.
     */
    override suspend fun getRenRenXiuUrl(): Flow<ApiResult<String>> {
        return flow {
            if (!NetworkUtils.isNetworkAvailable()) throw NoNetException()
            // The url comes from the global configuration response, not from the page
            // configuration used above.
            val response = api.getRenRenXiuUrl()
            LogUtils.log(LogTag.HTTP.FLOW, "extData : " + response.extData)
            if (!response.isSuccess()) {
                val responseJson: String = JsonUtils.toJson(response)
                LogUtils.log(
                    LogTag.HTTP.FLOW,
                    "http fail response : $responseJson"
                )
                throw response.error
                    ?: NetworkResponse.ApiErrorException.newDefault(
                        response.code,
                        response.errMsg
                            ?: ResourceUtils.getString(StringResources.base_toast_no_internet),
                        responseJson
                    )
            }
            // Without data, fall back to an instance built through the no-arg constructor
            val date: JaGlobalConfigRes = response.data
                ?: try {
                    // The fallback object gets whatever defaults JaGlobalConfigRes's no-arg
                    // constructor gives it, and the url read below depends on those defaults.
                    val constructor =
                        JaGlobalConfigRes::class.java.getDeclaredConstructor() as Constructor<JaGlobalConfigRes>
                    constructor.isAccessible = true
                    constructor.newInstance()
                } catch (e: Exception) {
                    LogUtils.logException(e)
                    throw Exception("\u6570\u636e\u89e3\u6790\u5f02\u5e38")
                }
            // A null renrenxiu field is mapped to an empty string downstream, so callers get
            // Success with empty text and must check for emptiness rather than for failure.
            emit(date)
        }.cancellable().map { it.renrenxiu ?: "" }.map { ApiResult.Success(it) }.catchNetworkError(null)
    }
}
