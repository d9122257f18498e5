/*
 * Wraps each string from the upstream flow in ApiResult.Success by collecting upstream through
 * SendPhoneSmsCodeResultFlowCollector. Upstream exceptions are not caught here and reach the
 * caller as thrown.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.welvodor.inohome.base.bridge.data.remote.ApiResult

/**
 * Flow网络请求统一返回结果处理 自动包装Success类
 */
class SendPhoneSmsCodeResultFlow(private val upstream: Flow<String>) : Flow<ApiResult.Success<String>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<String>>) {
        upstream.collect(SendPhoneSmsCodeResultFlowCollector(collector))
    }
}
