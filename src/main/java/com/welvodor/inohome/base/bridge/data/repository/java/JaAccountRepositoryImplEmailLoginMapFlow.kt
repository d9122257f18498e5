/*
 * Maps a flow of login responses to a flow of UserInfo lazily, so nothing runs until collect is
 * called.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaLoginRes
import com.welvodor.inohome.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JaAccountRepositoryImplEmailLoginMapFlow(
    private val upstream: Flow<JaLoginRes>,
    private val impl: JaAccountRepositoryImpl
): Flow<UserInfo> {
    /**
     * Each collect reruns the upstream through a fresh mapping collector, and upstream exceptions
     * reach the caller unchanged.
     */
    override suspend fun collect(collector: FlowCollector<UserInfo>) =
        upstream.collect(JaAccountRepositoryImplEmailLoginMapCollector(collector, impl))
}
