/*
 * Wraps a JaPostDetailRes flow so each value comes out as PostDetailInfo. Every collect starts a
 * new upstream collection through a PostDetailMapCollector, which reaches the mapper through the
 * repository impl passed here.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPostDetailRes
import com.welvodor.inohome.base.bridge.module.post.PostDetailInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PostDetailMapFlow(
    private val upstream: Flow<JaPostDetailRes>,
    private val impl: JaPostPublishRepositoryImpl,
) : Flow<PostDetailInfo> {
    override suspend fun collect(collector: FlowCollector<PostDetailInfo>) {
        upstream.collect(PostDetailMapCollector(collector, impl))
    }
}
