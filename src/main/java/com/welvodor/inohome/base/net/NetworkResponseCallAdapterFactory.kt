/*
 * Retrofit adapter that turns every outcome of a call returning NetworkResponse into a successful
 * Response carrying a NetworkResponse. The factory claims only Call<NetworkResponse<...>> return
 * types and wraps the delegate in NetworkResponseCall. wrap passes through a 2xx reply with a body
 * and replaces anything else with a NetworkResponse whose error wraps an HttpException; fail does
 * the same for thrown errors. Callers then check getError or isSuccess instead of catching
 * exceptions.
 */
package com.welvodor.inohome.base.net

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets the calls that return a [NetworkResponse] (the suspend functions of the Ja*Api interfaces) end in a
 * response even when no usable reply came: a failed connection, an HTTP error status or an unreadable body
 * becomes a NetworkResponse whose error is a [NetworkResponse.NetworkFailException] wrapping the cause.
 */
class NetworkResponseCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit ask the next registered factory, so Observable return types
        // still reach the RxJava2 adapter.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java) return null
        return object : CallAdapter<NetworkResponse<Any>, Call<NetworkResponse<Any>>> {
            override fun responseType(): Type = responseType
            override fun adapt(call: Call<NetworkResponse<Any>>): Call<NetworkResponse<Any>> = NetworkResponseCall(call)
        }
    }
}

private class NetworkResponseCall<T>(private val delegate: Call<NetworkResponse<T>>) : Call<NetworkResponse<T>> {

    private fun wrap(response: Response<NetworkResponse<T>>): Response<NetworkResponse<T>> {
        val body = response.body()
        // A 2xx reply with a null body, such as 204, also becomes a failure, so callers always
        // have a NetworkResponse to read.
        return if (response.isSuccessful && body != null) response
        else Response.success(NetworkResponse(NetworkResponse.NetworkFailException(HttpException(response))))
    }

    private fun fail(t: Throwable): Response<NetworkResponse<T>> =
        Response.success(NetworkResponse(NetworkResponse.NetworkFailException(t)))

    override fun enqueue(callback: Callback<NetworkResponse<T>>) {
        delegate.enqueue(object : Callback<NetworkResponse<T>> {
            override fun onResponse(call: Call<NetworkResponse<T>>, response: Response<NetworkResponse<T>>) {
                callback.onResponse(this@NetworkResponseCall, wrap(response))
            }

            override fun onFailure(call: Call<NetworkResponse<T>>, t: Throwable) {
                // Failures are reported through onResponse, never onFailure, so a suspend caller
                // gets a response instead of an exception.
                callback.onResponse(this@NetworkResponseCall, fail(t))
            }
        })
    }

    /**
     * Only IOException and RuntimeException are turned into responses; an Error still propagates
     * to the caller.
     */
    override fun execute(): Response<NetworkResponse<T>> = try {
        wrap(delegate.execute())
    } catch (e: IOException) {
        fail(e)
    } catch (e: RuntimeException) {
        fail(e)
    }

    /**
     * The clone wraps the cloned delegate, so a retried call keeps the same failure handling.
     */
    override fun clone(): Call<NetworkResponse<T>> = NetworkResponseCall(delegate.clone())
    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
