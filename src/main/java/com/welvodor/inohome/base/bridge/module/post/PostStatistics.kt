package com.welvodor.inohome.base.bridge.module.post

/**
 * The counts of a post as its detail shows them; isLike once the user liked it.
 */
data class PostStatistics(
    val isLike: Boolean = false
)
