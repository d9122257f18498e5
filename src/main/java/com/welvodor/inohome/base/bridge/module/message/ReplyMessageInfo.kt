/*
 * Immutable value record pairing reply content with the user's own earlier content, plus post and
 * comment ids, author, date, cover, video flag and deleted-post state.
 */
package com.welvodor.inohome.base.bridge.module.message

import com.welvodor.inohome.base.bridge.module.post.PostAuthor

data class ReplyMessageInfo(
    val id: String,
    val postId: String,
    val commentId: String,
    val title: String,
    val author: PostAuthor,
    val publishDate: String,
    val replyContent: String, //回复内容
    val myContent: String, //自己发过的内容
    val cover: String,
    val isPostDelete: Boolean,
    val postDeleteTips: String,
    val isVideo: Boolean
)
