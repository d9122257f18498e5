/*
 * Turns a StarResult flow into an ApiResult.Success flow by collecting the upstream through
 * StarUserApiResultCollector, so every value reaches the downstream collector wrapped, in its
 * original order.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.module.user.StarResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StarUserApiResultFlow(private val unsafeTransform: Flow<StarResult>) :
    Flow<ApiResult.Success<StarResult>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<StarResult>>) {
        unsafeTransform.collect(StarUserApiResultCollector(collector))
    }
}
