/*
 * Lazily maps any flow to strings via toString, and each collect call runs the source once.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

 class DebugSaveStringFlow(
    private val source: Flow<Any>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(DebugSaveStringCollector(collector))
    }
}
