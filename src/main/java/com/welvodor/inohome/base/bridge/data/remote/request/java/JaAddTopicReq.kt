package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * A new topic of a post, by its name.
 */
data class JaAddTopicReq(
    val name: String
)
