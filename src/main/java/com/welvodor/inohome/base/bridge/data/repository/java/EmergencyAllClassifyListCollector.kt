/*
 * Turns each value a flow emits, taken as a classify-list network response, into primary classify
 * lists through the repository and hands them to unsafeFlow.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerPriClassifyRes
import com.welvodor.inohome.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.inohome.base.net.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each received classify response to the primary classify list via the repository.
 */
class EmergencyAllClassifyListCollector<T>(
    private val unsafeFlow: FlowCollector<List<ServerPrimaryClassify>>,
    private val repository: JaPartsClassifyRepositoryImpl,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // At run time only the NetworkResponse type is checked, not its list type, so a value of
        // any other type throws ClassCastException here.
        @Suppress("UNCHECKED_CAST")
        unsafeFlow.emit(repository.mapPartsPrimaryClassifyList(value as NetworkResponse<List<JaServerPriClassifyRes>>))
    }
}
