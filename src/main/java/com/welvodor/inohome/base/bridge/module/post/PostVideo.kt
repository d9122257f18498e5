/*
 * Describes a video: address, thumbnail, file size, dimensions, name; id is optional.
 */
package com.welvodor.inohome.base.bridge.module.post

data class PostVideo(
    val id: String = "",
    val url: String,
    val thumbnailUrl: String,
    val fileSize: Long,
    val width: Int,
    val height: Int,
    val name: String
)
