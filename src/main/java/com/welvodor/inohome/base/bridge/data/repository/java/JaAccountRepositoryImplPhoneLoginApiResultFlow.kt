/*
 * Turns a UserInfo flow into a flow of ApiResult.Success using the phone login result collector;
 * nothing runs until collect, and each collect reruns the upstream.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JaAccountRepositoryImplPhoneLoginApiResultFlow(
    private val upstream: Flow<UserInfo>
) : Flow<ApiResult.Success<UserInfo>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<UserInfo>>) =
        upstream.collect(
            JaAccountRepositoryImplPhoneLoginApiResultCollector(
                collector
            )
        )
}
