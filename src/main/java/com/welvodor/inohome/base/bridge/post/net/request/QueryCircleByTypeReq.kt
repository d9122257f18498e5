package com.welvodor.inohome.base.bridge.post.net.request

/**
 * One page of the posts of a circle, topic or type.
 */
data class QueryCircleByTypeReq(
    var circleId: String? = null,
    var topicId: String? = null,
    var type: String? = null,
    var filter: Boolean? = null,
    var pageNum: Int = 1
)
