package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A topic of posts and how often it was looked at.
 */
data class JaTopicRes(
    val id: String? = null,
    val name: String? = null,
    val lookCount: Long? = null
)
