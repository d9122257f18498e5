/*
 * Lazily maps a PostDetailInfo flow into an ApiResult.Success flow: collect only collects upstream
 * through a PostDetailApiResultCollector, so upstream exceptions pass through unwrapped and never
 * become error results.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.module.post.PostDetailInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PostDetailApiResultFlow(
    private val upstream: Flow<PostDetailInfo>,
) : Flow<ApiResult.Success<PostDetailInfo>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PostDetailInfo>>) {
        upstream.collect(PostDetailApiResultCollector(collector))
    }
}
