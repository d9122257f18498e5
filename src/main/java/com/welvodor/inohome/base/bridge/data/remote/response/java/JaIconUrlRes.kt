package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * One image of a classify, serial or product; the mappers show the first one's url.
 */
data class JaIconUrlRes(
    val url: String? = null
)
