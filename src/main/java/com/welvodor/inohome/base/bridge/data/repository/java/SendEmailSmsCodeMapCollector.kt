/*
 * Maps each JaSmsCodeRes from the upstream flow to its code field and forwards that String
 * downstream, keeping order and count.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaSmsCodeRes
import kotlinx.coroutines.flow.FlowCollector

internal class SendEmailSmsCodeMapCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<JaSmsCodeRes> {
    override suspend fun emit(value: JaSmsCodeRes) {
        collector.emit(value.code)
    }
}
