package com.welvodor.inohome.base.bridge.post.entity

/**
 * A look at a post or document, counted for its statistics.
 */
data class PostLookEntity(
    var postId: String? = null,
    var userId: String? = null,
    var businessType: String? = null
)
