package com.welvodor.inohome.base.bridge.post.entity

import com.welvodor.inohome.base.bridge.data.remote.dto.DtoSpecialContentText

/**
 * A new comment of a post (a reply names its parent and root comment), with the users it mentions.
 */
data class SendCommentEntity(
    var postId: String? = null,
    var parentId: String? = null,
    var rootId: String? = null,
    var content: List<CommentContentEntity>? = null,
    var datas: Map<String, DtoSpecialContentText>? = null
)
