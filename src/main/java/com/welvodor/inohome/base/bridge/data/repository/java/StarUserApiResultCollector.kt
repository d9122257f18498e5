/*
 * Adapts a collector of ApiResult.Success values so that it can receive raw values, wrapping each
 * one in ApiResult.Success before forwarding it.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class StarUserApiResultCollector<T>(private val unsafeFlow: FlowCollector<ApiResult.Success<T>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        unsafeFlow.emit(ApiResult.Success(value))
    }
}
