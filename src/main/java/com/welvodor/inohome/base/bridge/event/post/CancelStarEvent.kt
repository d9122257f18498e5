package com.welvodor.inohome.base.bridge.event.post

/**
 * 已取消关注该用户.
 */
data class CancelStarEvent(val userId: String)
