package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A user as the user-info, mention and avatar calls return it; isV "1" for a verified user.
 */
data class JaUserInfoRes(
    val userId: String? = null,
    val nickName: String? = null,
    val avatar: String? = null,
    val isV: String? = null
)
