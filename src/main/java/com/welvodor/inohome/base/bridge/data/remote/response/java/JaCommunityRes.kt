package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A user's community home: the counts of fans, follows, posts and medals, the coin level, the medals and
 * the user with the follow status; isV "1" for a verified user.
 */
data class JaCommunityRes(
    val fansAmount: Long? = null,
    val starAmount: Long? = null,
    val postAmount: Long? = null,
    val coinLevel: Int? = null,
    val medalAmount: Int? = null,
    val medalList: List<JaMedalRes>? = null,
    val userId: String? = null,
    val nickName: String? = null,
    val avatar: String? = null,
    val isV: String? = null,
    val focus: Boolean? = null,
    val mutual: Boolean? = null
)
