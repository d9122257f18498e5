/*
 * Turns an upstream flow of any element type into a flow of classify lists by passing each
 * upstream value, with the repository, through EmergencyAllClassifyListCollector.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.module.service.ServerPrimaryClassify
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the upstream flow to the emergency classify list through [EmergencyAllClassifyListCollector].
 */
class EmergencyAllClassifyListFlow<T>(
    private val unsafeTransform: Flow<T>,
    private val repository: JaPartsClassifyRepositoryImpl,
) : Flow<List<ServerPrimaryClassify>> {

    override suspend fun collect(collector: FlowCollector<List<ServerPrimaryClassify>>) {
        // Every collect call builds a fresh collector and collects the upstream again, so nothing
        // is shared between separate collections.
        unsafeTransform.collect(
            EmergencyAllClassifyListCollector(
                collector,
                repository
            )
        )
    }
}
