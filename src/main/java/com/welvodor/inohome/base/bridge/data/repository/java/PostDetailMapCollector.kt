/*
 * Turns each JaPostDetailRes into a PostDetailInfo using the repository's
 * jaPostDetailRemote2ModuleMap, then emits it downstream; the mapping runs inline in the
 * collecting coroutine, and any mapper exception propagates out of emit.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPostDetailRes
import com.welvodor.inohome.base.bridge.module.post.PostDetailInfo
import kotlinx.coroutines.flow.FlowCollector

internal class PostDetailMapCollector(
    private val downstream: FlowCollector<PostDetailInfo>,
    private val impl: JaPostPublishRepositoryImpl,
) : FlowCollector<JaPostDetailRes> {
    override suspend fun emit(value: JaPostDetailRes) {
        val data = impl.jaPostDetailRemote2ModuleMap.map(value)
        downstream.emit(data)
    }
}
