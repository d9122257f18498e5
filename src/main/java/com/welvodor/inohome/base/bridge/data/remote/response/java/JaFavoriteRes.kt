package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A favorite folder with the counts of what it holds; default marks the user's default folder.
 */
data class JaFavoriteRes(
    val id: String? = null,
    val name: String? = null,
    val infoCount: Int? = null,
    val listCount: Int? = null,
    val pkCount: Int? = null,
    val proCount: Int? = null,
    val postCount: Int? = null,
    val default: Boolean? = null
)
