package com.welvodor.inohome.base.bridge.data

import app.res.StringResources
import com.welvodor.inohome.base.bridge.data.error.NetErrorException
import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.constant.LogTag
import com.welvodor.inohome.base.net.NetworkResponse
import com.welvodor.inohome.base.utils.JsonUtils
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.NetworkUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Turns one backend call into a cold flow: each collection checks the network (NoNetException when the
 * device is offline), sends the request and emits once.
 */
object FlowHelper {

    /**
     * Emits the reply's data. A reply without data gives an instance of T made by its no-arg constructor;
     * a failed reply throws its error, or an ApiErrorException with its code, message and JSON.
     */
    inline fun <reified T> asFlow(crossinline block: suspend () -> NetworkResponse<T>): Flow<T> = flow {
        val response = origin { block() }
        if (response.isSuccess) {
            val data = response.data ?: try {
                // A list or a Boolean has no no-arg constructor: an empty list, or true.
                if (T::class.java == List::class.java) ArrayList<Any>() as T
                else if (T::class.java == Boolean::class.javaObjectType) true as T
                else {
                    val constructor = T::class.java.getDeclaredConstructor()
                    constructor.isAccessible = true
                    constructor.newInstance()
                }
            } catch (e: Exception) {
                LogUtils.logError(e)
                throw Exception("数据解析异常")
            }
            emit(data)
        } else {
            val failJson = JsonUtils.toJson(response)
            LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $failJson")
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: ResourceUtils.getString(StringResources.base_toast_no_internet),
                failJson
            )
        }
    }

    /** Emits the reply as it came, success or not; the caller reads it. */
    fun <T> asOriginFlow(block: suspend () -> NetworkResponse<T>): Flow<NetworkResponse<T>> = flow {
        emit(origin { block() })
    }

    @PublishedApi
    internal suspend inline fun <T> origin(block: () -> NetworkResponse<T>): NetworkResponse<T> {
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }
        val response = block()
        LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : " + response.extData)
        return response
    }
}

/**
 * Each value as ApiResult.Success; failures still travel as exceptions (see catchNetworkError). The request and
 * the repository's mapping before this point (which may touch the database) run on the IO dispatcher.
 */
fun <T> Flow<T>.asApiResultFlow(): Flow<ApiResult<T>> = map { ApiResult.Success(it) }.flowOn(Dispatchers.IO)

/**
 * Ends the flow with ApiResult.Failure instead of an exception. A request that reached no server (a dropped
 * connection, an unknown host, a timeout) fails with NetErrorException; an offline device with
 * NoNetException; a failed reply with its NetworkResponse.ApiErrorException. [onError] sees the error first.
 */
fun <T> Flow<ApiResult<T>>.catchNetworkError(onError: ((Throwable) -> Unit)?): Flow<ApiResult<T>> = catch { e ->
    val cause = if (e is NetworkResponse.NetworkFailException) e.cause ?: e else e
    val error = if (cause is IOException) NetErrorException().apply { initCause(cause) } else e
    onError?.invoke(error)
    emit(ApiResult.Failure(error))
}
