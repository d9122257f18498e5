package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * Names a post to read.
 */
data class JaPostDetailReq(
    val postId: String
)
