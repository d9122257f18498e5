package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * Marks all messages of one kind as read.
 */
data class JaClearMessageReq(
    val type: String
)
