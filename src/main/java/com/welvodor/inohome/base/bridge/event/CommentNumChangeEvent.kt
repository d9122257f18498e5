/*
 * Fields are set after construction; commentNum starts at 0.
 */
package com.welvodor.inohome.base.bridge.event

/**
 * 帖子的评论数已改变.
 */
class CommentNumChangeEvent {
    var postId: String? = null
    var commentNum: Long = 0
}
