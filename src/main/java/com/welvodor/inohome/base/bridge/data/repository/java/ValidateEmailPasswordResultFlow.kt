/*
 * Lazily wraps each value of an untyped upstream in ApiResult.Success: collecting it collects
 * upstream once through ValidateEmailPasswordResultCollector, and upstream exceptions pass through
 * unwrapped.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ValidateEmailPasswordResultFlow(
    private val upstream: Flow<Any>,
) : Flow<ApiResult.Success<*>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<*>>) {
        upstream.collect(ValidateEmailPasswordResultCollector(collector))
    }
}
