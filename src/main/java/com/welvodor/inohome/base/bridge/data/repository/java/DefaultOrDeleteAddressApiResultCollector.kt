/*
 * Adapts a collector of ApiResult.Success values to accept raw values, wrapping each one in a new
 * Success.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class DefaultOrDeleteAddressApiResultCollector<T>(
    private val collector: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Suspends until downstream has taken the value.
        collector.emit(
            ApiResult.Success<T>(
                value
            )
        )
    }
}
