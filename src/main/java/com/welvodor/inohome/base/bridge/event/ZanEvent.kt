/*
 * Fields are set after construction; zan starts false, count 0.
 */
package com.welvodor.inohome.base.bridge.event

/**
 * 帖子的点赞状态已改变：zan 是否点赞，count 服务端的新点赞数.
 */
class ZanEvent {
    var zan: Boolean = false
    var postId: String? = null
    var count: Long = 0
}
