package com.welvodor.inohome.base.bridge.post.entity

/**
 * The author of the comment a reply answers.
 */
data class CommentParentAuthorEntity(
    var userId: String? = null,
    var nickName: String? = null,
    var avatar: String? = null,
    @get:JvmName("getIsV")
    @set:JvmName("setIsV")
    var isV: String? = null
)
