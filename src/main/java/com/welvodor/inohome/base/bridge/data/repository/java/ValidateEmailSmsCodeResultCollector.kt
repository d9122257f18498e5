/*
 * Wraps each received value in ApiResult.Success<T>, so the element type is kept, and emits it to
 * downstream.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class ValidateEmailSmsCodeResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(ApiResult.Success(value))
    }
}
