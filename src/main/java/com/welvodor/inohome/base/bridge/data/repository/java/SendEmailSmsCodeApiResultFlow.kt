/*
 * Presents a String flow as a flow of ApiResult.Success; the source is collected lazily on each
 * collect call, and its exceptions propagate unwrapped.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SendEmailSmsCodeApiResultFlow(
    private val source: Flow<String>
) : Flow<ApiResult.Success<String>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<String>>) {
        // A new wrapping collector is created per collection, so concurrent collections share no
        // state.
        source.collect(SendEmailSmsCodeApiResultCollector<String>(collector))
    }
}
