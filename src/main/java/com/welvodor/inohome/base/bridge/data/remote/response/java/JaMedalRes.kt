package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A medal of a user; the flags are "1" when set.
 */
data class JaMedalRes(
    val id: String? = null,
    val icon: String? = null,
    val name: String? = null,
    val acquireTime: String? = null,
    val num: Long? = null,
    val isLight: String? = null,
    val isWear: String? = null,
    val isPop: String? = null
)
