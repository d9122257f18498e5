/*
 * Immutable record of one document's file details together with its like state and like, look and
 * share counts.
 */
package com.welvodor.inohome.base.bridge.module.doc

data class DocumentDetail(
    val id: String,
    val name: String,
    val fileUrl: String,
    val fileName: String,
    val fileSize: String,
    val fileSuffix: String,
    val fileVersion: String,
    val hasLike: Boolean,
    val likeCount: Long,
    val lookCount: Long,
    val shareCount: Long
)
