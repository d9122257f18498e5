/*
 * Exposes a PostDraftDetailInfo flow as a flow of ApiResult.Success values. Collection is handed
 * to upstream through a PostDraftDetailApiResultCollector, so failures still surface as exceptions
 * rather than error results.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.module.post.PostDraftDetailInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PostDraftDetailApiResultFlow(
    private val upstream: Flow<PostDraftDetailInfo>,
) : Flow<ApiResult.Success<PostDraftDetailInfo>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PostDraftDetailInfo>>) {
        upstream.collect(PostDraftDetailApiResultCollector(collector))
    }
}
