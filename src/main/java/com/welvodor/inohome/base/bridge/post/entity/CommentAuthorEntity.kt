package com.welvodor.inohome.base.bridge.post.entity

/**
 * The author of a comment; isV is "1" for a verified user.
 */
data class CommentAuthorEntity(
    var userId: String? = null,
    var nickName: String? = null,
    var avatar: String? = null,
    @get:JvmName("getIsV")
    @set:JvmName("setIsV")
    var isV: String? = null
)
