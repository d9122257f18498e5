/*
 * Sends each ApiResult from source through emitResult6, forwarding Success values to collector and
 * recording any failure without ending collection.
 */
package com.welvodor.inohome.user.viewmodel

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun LoginViewModel.transform6(
    source: Flow<ApiResult<String>>,
    collector: FlowCollector<String>
) {
    source.collect {
        emitResult6(it, collector)
    }
}
