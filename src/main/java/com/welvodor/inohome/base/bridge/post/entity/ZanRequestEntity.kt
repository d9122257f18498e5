package com.welvodor.inohome.base.bridge.post.entity

/**
 * A like of a post, comment or document (type 1 like, 0 withdraw), with where the comment sits in
 * its list.
 */
data class ZanRequestEntity(
    var postId: String? = null,
    var userId: String? = null,
    var businessType: String? = null,
    var type: Int = 0,
    var commentLevelType: Int = 0,
    var position: Int = 0,
    var firstCommentPosition: Int = 0
)
