package com.welvodor.inohome.base.bridge.post.entity

/**
 * The counts of a comment.
 */
data class CommentStatisticsEntity(
    var likeCount: Int = 0
)
