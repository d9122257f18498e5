package com.welvodor.inohome.base.bridge.post.entity

/**
 * More replies of a first-level comment, with that comment's position in the list.
 */
class SecondCommentMoreEntity(
    val list: MutableList<PostCommentListEntity>? = null,
    val position: Int = 0
)
