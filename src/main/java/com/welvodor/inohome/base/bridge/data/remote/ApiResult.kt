package com.welvodor.inohome.base.bridge.data.remote

/**
 * The result of a call to the backend as the repositories hand it on: the mapped value, or the error that
 * ended the call (an [com.welvodor.inohome.base.net.NetworkResponse] error code, a dropped connection...).
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val value: T) : ApiResult<T>() {
        val data: T get() = value
    }

    data class Failure(val throwable: Throwable) : ApiResult<Nothing>()
}
