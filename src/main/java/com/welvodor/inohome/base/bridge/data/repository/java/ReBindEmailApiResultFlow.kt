/*
 * Wraps an upstream UserInfo flow so collectors receive ApiResult.Success values. Each collect
 * call starts a new upstream collection with a fresh ReBindEmailApiResultCollector, and no state
 * is kept between collections.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 重新绑定邮箱结果映射
 *
 * `asApiResultFlow` 的展开：将上游每个 UserInfo 包装为 ApiResult.Success
 */
class ReBindEmailApiResultFlow(
    private val upstream: Flow<UserInfo>
) : Flow<ApiResult.Success<UserInfo>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<UserInfo>>) {
        upstream.collect(ReBindEmailApiResultCollector(collector))
    }
}
