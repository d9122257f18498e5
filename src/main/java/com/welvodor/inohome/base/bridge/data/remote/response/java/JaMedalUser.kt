package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * The user of the medal home page; isV "1" for a verified user.
 */
data class JaMedalUser(
    val userId: String? = null,
    val userName: String? = null,
    val nickName: String? = null,
    val avatar: String? = null,
    val isV: String? = null,
    val num: Int? = null,
    val defeat: String? = null,
    val icon: String? = null
)
