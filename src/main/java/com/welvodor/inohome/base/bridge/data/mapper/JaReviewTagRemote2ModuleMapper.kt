package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerTagRes
import com.welvodor.inohome.base.bridge.module.service.review.ReviewTag

/**
 * A tag of the platform's tag list as the pickers show it.
 */
class JaReviewTagRemote2ModuleMapper : Mapper<JaServerTagRes, ReviewTag> {
    override fun map(input: JaServerTagRes): ReviewTag = ReviewTag(input.id.orEmpty(), input.value.orEmpty())
}
