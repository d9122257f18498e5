/*
 * Wraps a JaStarStatusRes flow so that collecting it yields StarResult values; every collection
 * creates a fresh StarUserMapCollector with the same position, which maps each element as it
 * arrives.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaStarStatusRes
import com.welvodor.inohome.base.bridge.module.user.StarResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StarUserMapFlow(
    private val unsafeTransform: Flow<JaStarStatusRes>,
    private val position: Int
) : Flow<StarResult> {
    override suspend fun collect(collector: FlowCollector<StarResult>) {
        unsafeTransform.collect(StarUserMapCollector(collector, position))
    }
}
