/*
 * Turns a Flow<UserInfo> into a flow of ApiResult.Success<UserInfo>. Collecting it collects
 * upstream through UmLoginResultFlowCollector, so each value is wrapped and upstream exceptions
 * reach the caller unchanged.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.module.user.UserInfo

/**
 * Flow网络请求统一返回结果处理 自动包装Success类
 */
class UmLoginResultFlow(private val upstream: Flow<UserInfo>) : Flow<ApiResult.Success<UserInfo>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<UserInfo>>) {
        upstream.collect(UmLoginResultFlowCollector(collector))
    }
}
