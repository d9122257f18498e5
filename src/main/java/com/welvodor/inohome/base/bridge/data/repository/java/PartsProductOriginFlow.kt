/*
 * Makes one product-list request per call and hands the unmapped response to the given collector,
 * checking connectivity first so no request is attempted offline.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPartsProductReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerProductRes
import com.welvodor.inohome.base.constant.LogTag
import com.welvodor.inohome.base.net.NetworkResponse
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Requests the parts product list and emits the raw response; fails with [NoNetException] when offline.
 */
suspend fun partsProductOriginFlow(
    collector: FlowCollector<NetworkResponse<JaPageRes<JaServerProductRes>>>,
    repository: JaPartsClassifyRepositoryImpl,
    req: JaPartsProductReq,
) {
    // When the check fails, nothing is emitted and NoNetException propagates to whoever is
    // collecting.
    if (NetworkUtils.isConnected()) {
        val javaApi = repository.javaApi
        val res = javaApi.getPartsProductList(req)
        // The log line is written before emit, so it appears even if the downstream collector then
        // throws.
        LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : ${res.extData}")
        collector.emit(res)
    } else {
        throw NoNetException()
    }
}
