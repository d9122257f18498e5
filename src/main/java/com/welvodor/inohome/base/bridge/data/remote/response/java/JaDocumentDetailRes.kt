package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A document with its file and its like, look and share counts.
 */
data class JaDocumentDetailRes(
    val fileId: String? = null,
    val name: String? = null,
    val fileUrl: String? = null,
    val fileName: String? = null,
    val fileSize: String? = null,
    val fileSuffix: String? = null,
    val fileVersion: String? = null,
    val hasLike: Boolean? = null,
    val likeCount: Long? = null,
    val lookCount: Long? = null,
    val shareCount: Long? = null
)
