package com.welvodor.inohome.base.bridge.post.entity

import com.welvodor.inohome.base.bridge.data.remote.dto.DtoSpecialContentText

/**
 * A comment with its author, text, mentioned users, counts and replies; hasLike once the user liked
 * it.
 */
data class PostCommentListEntity(
    var id: String? = null,
    var postId: String? = null,
    var rootId: String? = null,
    var parentId: String? = null,
    var parentUser: String? = null,
    var author: CommentAuthorEntity? = null,
    var parentAuthor: CommentParentAuthorEntity? = null,
    var content: List<CommentContentEntity>? = null,
    var fullText: String? = null,
    var datas: Map<String, DtoSpecialContentText>? = null,
    var createTime: String? = null,
    var commentStatistics: CommentStatisticsEntity? = null,
    var children: PostCommentEntity? = null,
    @get:JvmName("isHasLike")
    var hasLike: Boolean = false,
    var isZan: Boolean = false,
    var isCircleAdmin: Boolean = false
)
