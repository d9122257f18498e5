package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * A like ("1") or its withdrawal ("0") of a video or post (type "1") or a document (type "3").
 */
data class JaZangRequest(
    val id: String,
    val userId: String,
    val type: String,
    val status: String
)
