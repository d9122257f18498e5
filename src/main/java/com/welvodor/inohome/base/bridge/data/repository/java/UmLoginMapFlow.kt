/*
 * Works as a lazy mapping flow: each collect subscribes to upstream once and routes its values
 * through UmLoginMapCollector, so every JaLoginRes arrives as UserInfo.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaLoginRes
import com.welvodor.inohome.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UmLoginMapFlow(
    private val upstream: Flow<JaLoginRes>,
    private val impl: JaAccountRepositoryImpl,
) : Flow<UserInfo> {
    override suspend fun collect(collector: FlowCollector<UserInfo>) {
        upstream.collect(UmLoginMapCollector(collector, impl))
    }
}
