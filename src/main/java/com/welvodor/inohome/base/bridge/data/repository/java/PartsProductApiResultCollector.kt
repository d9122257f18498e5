package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps every received value in [ApiResult.Success] before passing it on.
 */
class PartsProductApiResultCollector<T>(
    private val unsafeFlow: FlowCollector<ApiResult.Success<T>>,
) : FlowCollector<T> {

    /**
     * Upstream exceptions are not caught here, so they propagate instead of becoming an ApiResult.
     */
    override suspend fun emit(value: T) {
        unsafeFlow.emit(ApiResult.Success(value))
    }
}
