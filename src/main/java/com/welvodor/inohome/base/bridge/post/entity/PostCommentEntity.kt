package com.welvodor.inohome.base.bridge.post.entity

/**
 * One page of comments (or of the replies to one) and their total.
 */
data class PostCommentEntity(
    var list: MutableList<PostCommentListEntity>? = null,
    var total: Int = 0
)
