/*
 * Forwards each UserInfo wrapped in ApiResult.Success, so this path never emits a failure value.
 * Errors reach the collector only as thrown exceptions.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将每个 UserInfo 包装为 ApiResult.Success 的收集器
 */
class ReBindEmailApiResultCollector(
    private val downstream: FlowCollector<ApiResult.Success<UserInfo>>
) : FlowCollector<UserInfo> {

    override suspend fun emit(value: UserInfo) {
        downstream.emit(ApiResult.Success(value))
    }
}
