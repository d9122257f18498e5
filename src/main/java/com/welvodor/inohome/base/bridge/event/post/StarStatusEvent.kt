package com.welvodor.inohome.base.bridge.event.post

/**
 * 用户的关注状态已改变：1 未关注，2 已关注，3 互相关注.
 */
data class StarStatusEvent(val userId: String?, val starStatus: Int)
