/*
 * Exposes a JaSmsCodeRes flow as a String flow of each response's code, collecting the source
 * lazily through SendEmailSmsCodeMapCollector on each collect call.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaSmsCodeRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SendEmailSmsCodeMapFlow(
    private val source: Flow<JaSmsCodeRes>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(SendEmailSmsCodeMapCollector(collector))
    }
}
