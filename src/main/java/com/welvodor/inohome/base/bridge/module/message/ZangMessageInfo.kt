/*
 * Immutable value record holding post and comment ids, title, author, date, the user's own
 * content, cover, video flag and deleted-post state.
 */
package com.welvodor.inohome.base.bridge.module.message

import com.welvodor.inohome.base.bridge.module.post.PostAuthor

data class ZangMessageInfo(
    val id: String,
    val postId: String,
    val commentId: String,
    val title: String,
    val author: PostAuthor,
    val publishDate: String,
    val myContent: String, //自己发过的内容
    val cover: String,
    val isPostDelete: Boolean,
    val postDeleteTips: String,
    val isVideo: Boolean
)
