package com.welvodor.inohome.base.bridge.post.entity

/**
 * One page of comments (or of the replies to one) and their total.
 */
data class PostCommentEntity(
    var list: MutableList<PostCommentListEntity>? = null,
    var total: Int = 0,
    var extInfo: ExtInfo? = null
) {
    /** The post's comment total, and whether the comment asked for (topId) was deleted, with its tip. */
    data class ExtInfo(
        var commentTotal: Int = 0,
        @get:JvmName("isCommentDelete")
        var commentDelete: Boolean = false,
        var tips: String? = null
    )
}
