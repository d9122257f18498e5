package com.welvodor.inohome.base.bridge.post.entity

/**
 * The content of a comment: its kind and its data.
 */
data class CommentContentEntity(
    var type: String? = null,
    var data: DataDTO? = null
) {
    /** The text of a content piece. */
    data class DataDTO(var content: String? = null)
}
