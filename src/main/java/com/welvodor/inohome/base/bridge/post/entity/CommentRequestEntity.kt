package com.welvodor.inohome.base.bridge.post.entity

/**
 * One page of the comments of a post, or of the replies under a root comment.
 */
data class CommentRequestEntity(
    var postId: String? = null,
    var rootId: String? = null,
    var topId: String? = null,
    var excludeIds: String? = null,
    var from: String? = null,
    var sortType: String? = null,
    var pageNum: Int = 1,
    var pageSize: Int = 10
)
