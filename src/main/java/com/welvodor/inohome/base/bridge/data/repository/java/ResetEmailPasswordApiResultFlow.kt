/*
 * Presents a Boolean flow as a flow of ApiResult.Success; the source runs only when collect is
 * called, and its exceptions pass through unwrapped.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ResetEmailPasswordApiResultFlow(
    private val source: Flow<Boolean>
) : Flow<ApiResult.Success<Boolean>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<Boolean>>) {
        // Each collect call starts a fresh collection of the source, so a cold source repeats its
        // work.
        source.collect(ResetEmailPasswordApiResultCollector<Boolean>(collector))
    }
}
