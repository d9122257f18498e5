package com.welvodor.inohome.base.bridge.post.net.response

/**
 * A circle type.
 */
data class QueryCircleTypeRes(
    var typeId: String? = null,
    var typeName: String? = null
)
