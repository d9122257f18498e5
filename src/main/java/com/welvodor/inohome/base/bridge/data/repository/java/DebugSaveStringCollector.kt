/*
 * Adapts a string collector to accept values of any type, forwarding each value's toString result.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import kotlinx.coroutines.flow.FlowCollector

class DebugSaveStringCollector<T>(
    private val collector: FlowCollector<String>
    ) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(
            value.toString()
        )
    }
}
