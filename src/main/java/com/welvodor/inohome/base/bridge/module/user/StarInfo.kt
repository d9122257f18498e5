package com.welvodor.inohome.base.bridge.module.user

/**
 * A user the current user follows, with the follow status.
 */
data class StarInfo(
    val id: String,
    val name: String,
    val avatar: String,
    val isV: Boolean,
    val starStatus: Int
)
