/*
 * Adapts a string collector to any value type, forwarding value.toString(); a null value becomes
 * the text null.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import kotlinx.coroutines.flow.FlowCollector

class DefaultOrDeleteAddressStringCollector<T>(
    private val collector: FlowCollector<String>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(
            value.toString()
        )
    }
}
