/*
 * Wraps each value from an upstream flow in ApiResult.Success and hands it to the downstream
 * collector, preserving order and count.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class SendEmailSmsCodeApiResultCollector<T>(
    private val collector: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(ApiResult.Success(value))
    }
}
