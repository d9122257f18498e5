package com.welvodor.inohome.base.bridge.detail.net.response

/**
 * A document of a product with its counts; evaluate "1" once commented.
 */
data class GetDataListItemRes(
    var id: String? = null,
    var attributeName: String? = null,
    var fileName: String? = null,
    var fileSize: String? = null,
    var fileSuffix: String? = null,
    var fileUrl: String? = null,
    var fileVersion: String? = null,
    var lookCount: Long? = null,
    var shareCount: Long? = null,
    var likeCount: Long? = null,
    var hasLike: Boolean? = null,
    var evaluate: String? = null
)
