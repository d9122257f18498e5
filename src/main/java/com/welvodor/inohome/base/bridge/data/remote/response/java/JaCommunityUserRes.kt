package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A user to follow: name, avatar, isV "1" for a verified user, fans count and the follow state.
 */
data class JaCommunityUserRes(
    val userId: String? = null,
    val nickName: String? = null,
    val avatar: String? = null,
    val isV: String? = null,
    val fansNum: Int? = null,
    val focus: Boolean? = null,
    val mutual: Boolean? = null
)
