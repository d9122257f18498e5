/*
 * Wraps each classify list from the upstream flow in ApiResult.Success through
 * SharedAllClassifyListApiResultCollector, keeping order; upstream failures are not caught here
 * and reach the collector's caller as exceptions.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.module.service.ServerPrimaryClassify
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SharedAllClassifyListApiResultFlow(
    private val unsafeTransform: Flow<List<ServerPrimaryClassify>>
) : Flow<ApiResult.Success<List<ServerPrimaryClassify>>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<ServerPrimaryClassify>>>) {
        unsafeTransform.collect(SharedAllClassifyListApiResultCollector(collector))
    }
}
