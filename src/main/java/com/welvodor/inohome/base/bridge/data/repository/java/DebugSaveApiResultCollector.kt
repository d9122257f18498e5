/*
 * Adapts a collector of ApiResult.Success values so it accepts raw values, wrapping each one in a
 * new Success before forwarding it.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

 class DebugSaveApiResultCollector<T>(
    private val collector: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Suspends until the downstream collector has taken the wrapped value.
        collector.emit(
            ApiResult.Success<T>(
                value
            )
        )
    }
}
