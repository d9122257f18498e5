/*
 * Maps each JaSmsCodeRes to its code string and passes it straight to the downstream collector,
 * one value for each value received.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import kotlinx.coroutines.flow.FlowCollector
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaSmsCodeRes

class SendPhoneSmsCodeMapCollector(private val downstream: FlowCollector<String>) : FlowCollector<JaSmsCodeRes> {

    override suspend fun emit(value: JaSmsCodeRes) {
        downstream.emit(value.code)
    }
}
