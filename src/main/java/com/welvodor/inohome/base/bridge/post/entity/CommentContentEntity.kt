package com.welvodor.inohome.base.bridge.post.entity

/**
 * The content of a comment: its kind and its data.
 */
data class CommentContentEntity(
    var type: String? = null,
    var data: String? = null
)
