/*
 * Lazily maps any flow to strings by toString, wrapping the collector on each collect so the
 * source runs once per call.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DefaultOrDeleteAddressStringFlow(
    private val source: Flow<Any>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(DefaultOrDeleteAddressStringCollector(collector))
    }
}
