/*
 * Wraps each UserInfo in ApiResult.Success and emits it downstream at once. It holds no state
 * beyond the downstream collector, and one instance serves a single collect.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import kotlinx.coroutines.flow.FlowCollector
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.module.user.UserInfo

/**
 * Flow网络请求统一返回结果处理 自动包装Success类
 */
class UmLoginResultFlowCollector(
    private val downstream: FlowCollector<ApiResult.Success<UserInfo>>
) : FlowCollector<UserInfo> {

    override suspend fun emit(value: UserInfo) {
        //使用ApiResult进行数据二次包装
        downstream.emit(ApiResult.Success(value))
    }
}
