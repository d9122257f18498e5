/*
 * Wraps each upstream value in ApiResult.Success before forwarding, so upstream errors surface as
 * thrown exceptions rather than as results.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class JaAccountRepositoryImplPhoneLoginApiResultCollector<T>(
    private val unsafeFlow: FlowCollector<ApiResult.Success<T>>
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        unsafeFlow.emit(ApiResult.Success(value))
    }
}
