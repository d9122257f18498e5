/*
 * Fetches the shared classify list for one warehouse id per call and emits the raw response
 * unchanged, checking connectivity first so no request is made offline.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerPriClassifyRes
import com.welvodor.inohome.base.constant.LogTag
import com.welvodor.inohome.base.net.NetworkResponse
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Requests the shared classify list of a warehouse and emits the raw response; fails with [NoNetException] when offline.
 */
suspend fun sharedAllClassifyListOriginFlow(
    collector: FlowCollector<NetworkResponse<List<JaServerPriClassifyRes>>>,
    repository: JaPartsClassifyRepositoryImpl,
    warehouseId: String,
) {
    // Offline, nothing is requested or emitted, and NoNetException propagates to the caller.
    if (NetworkUtils.isConnected()) {
        val res = repository.javaApi.getSharedAllClassifyList(warehouseId)
        // The log line is written before emit, so it appears even if downstream handling fails.
        LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : ${res.extData}")
        collector.emit(res)
    } else {
        throw NoNetException()
    }
}
