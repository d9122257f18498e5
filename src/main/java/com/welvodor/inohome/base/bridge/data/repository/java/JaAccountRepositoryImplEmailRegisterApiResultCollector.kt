/*
 * Wraps every received value in ApiResult.Success for the wrapped collector, so failures still
 * travel as exceptions, never as results.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class JaAccountRepositoryImplEmailRegisterApiResultCollector<T>(
    private val unsafeFlow: FlowCollector<ApiResult.Success<T>>
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        unsafeFlow.emit(ApiResult.Success(value))
    }
}
