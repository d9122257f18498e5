/*
 * Exposes an Any flow as an ApiResult.Success<Any> flow by collecting the upstream through
 * SubmitFeedbackApiResultCollector, which wraps each value.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubmitFeedbackApiResultFlow(private val unsafeTransform: Flow<Any>) :
    Flow<ApiResult.Success<Any>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<Any>>) {
        unsafeTransform.collect(SubmitFeedbackApiResultCollector(collector))
    }
}
