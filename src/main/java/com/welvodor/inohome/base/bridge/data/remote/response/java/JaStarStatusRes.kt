package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * The follow state after a follow or unfollow: focus when the user follows, mutual when both follow
 * each other.
 */
data class JaStarStatusRes(
    val focus: Boolean? = null,
    val mutual: Boolean? = null
)
