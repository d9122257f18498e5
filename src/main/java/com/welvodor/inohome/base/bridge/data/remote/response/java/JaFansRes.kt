package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A fan of the user and whether the two follow each other.
 */
data class JaFansRes(
    val fansId: String? = null,
    val fansUser: FansUser? = null,
    val mutual: Boolean? = null
) {
    /** The fan's profile; isV "1" for a verified user, focus when the user follows the fan. */
    data class FansUser(
        val avatar: String? = null,
        val nickName: String? = null,
        val isV: String? = null,
        val focus: Boolean? = null
    )
}
