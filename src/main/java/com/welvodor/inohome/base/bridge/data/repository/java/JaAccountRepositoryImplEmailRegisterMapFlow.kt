/*
 * Maps registration responses to UserInfo lazily: the upstream only starts when collect is called
 * on this flow.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaLoginRes
import com.welvodor.inohome.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JaAccountRepositoryImplEmailRegisterMapFlow(
    private val upstream: Flow<JaLoginRes>,
    private val impl: JaAccountRepositoryImpl
): Flow<UserInfo> {
    /**
     * A new mapping collector is built for each collect, and any exception thrown upstream
     * propagates to the caller.
     */
    override suspend fun collect(collector: FlowCollector<UserInfo>) =
        upstream.collect(JaAccountRepositoryImplEmailRegisterMapCollector(collector, impl))
}
