package com.welvodor.inohome.base.bridge.event.post

/**
 * 帖子已删除.
 */
data class PostDeleteEvent(val postId: String)
