/*
 * Lazily turns each String of upstream into ApiResult.Success<String>: every collect runs upstream
 * once through ValidateEmailSmsCodeResultCollector, and upstream errors propagate unwrapped.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ValidateEmailSmsCodeResultFlow(
    private val upstream: Flow<String>,
) : Flow<ApiResult.Success<String>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<String>>) {
        upstream.collect(ValidateEmailSmsCodeResultCollector(collector))
    }
}
