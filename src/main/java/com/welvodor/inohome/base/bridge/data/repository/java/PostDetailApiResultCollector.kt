/*
 * Adapts a PostDetailInfo collector to feed an ApiResult.Success collector: each value it receives
 * is wrapped in ApiResult.Success and emitted downstream in order, with nothing filtered.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.module.post.PostDetailInfo
import kotlinx.coroutines.flow.FlowCollector

internal class PostDetailApiResultCollector(
    private val downstream: FlowCollector<ApiResult.Success<PostDetailInfo>>,
) : FlowCollector<PostDetailInfo> {
    override suspend fun emit(value: PostDetailInfo) {
        downstream.emit(ApiResult.Success(value))
    }
}
