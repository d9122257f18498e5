/*
 * Turns a Flow<JaSmsCodeRes> into a Flow<String> of codes. Each collect wraps the given collector
 * in SendPhoneSmsCodeMapCollector and collects upstream, so the flow stays cold.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaSmsCodeRes

class SendPhoneSmsCodeMapFlow(private val upstream: Flow<JaSmsCodeRes>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(SendPhoneSmsCodeMapCollector(collector))
    }
}
