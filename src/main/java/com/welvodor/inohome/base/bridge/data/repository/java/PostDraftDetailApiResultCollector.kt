/*
 * Draft counterpart of PostDetailApiResultCollector: every PostDraftDetailInfo it receives is
 * wrapped in ApiResult.Success and forwarded to the downstream collector without any checks.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.module.post.PostDraftDetailInfo
import kotlinx.coroutines.flow.FlowCollector

internal class PostDraftDetailApiResultCollector(
    private val downstream: FlowCollector<ApiResult.Success<PostDraftDetailInfo>>,
) : FlowCollector<PostDraftDetailInfo> {
    override suspend fun emit(value: PostDraftDetailInfo) {
        downstream.emit(ApiResult.Success(value))
    }
}
