/*
 * Wraps every received value, whatever its type T, in ApiResult.Success before passing it to
 * downstream; nothing is filtered.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class ValidateEmailPasswordResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<*>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(ApiResult.Success(value))
    }
}
