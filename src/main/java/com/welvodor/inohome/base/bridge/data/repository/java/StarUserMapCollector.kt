/*
 * Maps each JaStarStatusRes to a StarResult tagged with the given position, derives the star
 * status from the focus and mutual fields through PostElementEntityConvert, and forwards the
 * result downstream.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.mapper.PostElementEntityConvert
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaStarStatusRes
import com.welvodor.inohome.base.bridge.module.user.StarResult
import kotlinx.coroutines.flow.FlowCollector

class StarUserMapCollector(
    private val unsafeFlow: FlowCollector<StarResult>,
    private val position: Int
) : FlowCollector<JaStarStatusRes> {
    override suspend fun emit(value: JaStarStatusRes) {
        unsafeFlow.emit(
            StarResult(
                position,
                PostElementEntityConvert.convertStarStatus(value.focus, value.mutual)
            )
        )
    }
}
