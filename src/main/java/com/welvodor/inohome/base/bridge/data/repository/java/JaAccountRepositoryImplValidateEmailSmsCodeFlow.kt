/*
 * Turns a flow of JaSmsCodeRes into a flow of their code values, one value per upstream item.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaSmsCodeRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class JaAccountRepositoryImplValidateEmailSmsCodeFlow(
    private val upstream: Flow<JaSmsCodeRes>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each code is passed on as is and in upstream order; errors and cancellation come
        // straight from upstream.
        upstream.collect { res -> collector.emit(res.code) }
    }
}
