package com.welvodor.inohome.base.bridge.module.post

/**
 * The counts of a post as its detail shows them; isLike once the user liked it; the comment and like counts.
 */
data class PostStatistics(
    val isLike: Boolean = false,
    val commentCount: Long = 0,
    val likeCount: Long = 0
)
