/*
 * Lifts a UserInfo flow into a flow of ApiResult.Success by collecting the upstream through the
 * register result collector; since collection is cold, each collect call reruns the upstream.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JaAccountRepositoryImplEmailRegisterApiResultFlow(
    private val upstream: Flow<UserInfo>
) : Flow<ApiResult.Success<UserInfo>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<UserInfo>>) =
        upstream.collect(
            JaAccountRepositoryImplEmailRegisterApiResultCollector(
                collector
            )
        )
}
