/*
 * Re-emits every string it receives as ApiResult.Success to the downstream collector, suspending
 * until the downstream collector has handled it.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import kotlinx.coroutines.flow.FlowCollector
import com.welvodor.inohome.base.bridge.data.remote.ApiResult

/**
 * Flow网络请求统一返回结果处理 自动包装Success类
 */
class SendPhoneSmsCodeResultFlowCollector(
    private val downstream: FlowCollector<ApiResult.Success<String>>
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        //使用ApiResult进行数据二次包装
        downstream.emit(ApiResult.Success(value))
    }
}
