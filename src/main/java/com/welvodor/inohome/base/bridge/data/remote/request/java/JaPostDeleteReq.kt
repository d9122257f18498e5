package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * Names a post (or draft) to delete.
 */
data class JaPostDeleteReq(
    val postId: String
)
