/*
 * Lazily maps a string flow to ApiResult.Success values, and the source runs once per collect
 * call.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

 class DebugSaveApiResultFlow(
    private val source: Flow<String>
) : Flow<ApiResult.Success<String>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<String>>) {
        // Source exceptions pass through unwrapped, since nothing here catches them.
        source.collect(DebugSaveApiResultCollector(collector))
    }
}
