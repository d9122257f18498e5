package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A user the signed-in user follows (the focus list), shaped as the fans list's JaFansRes.
 */
data class JaStarRes(
    val focusId: String? = null,
    val focusUser: JaFansRes.FansUser? = null,
    val mutual: Boolean? = null
)
