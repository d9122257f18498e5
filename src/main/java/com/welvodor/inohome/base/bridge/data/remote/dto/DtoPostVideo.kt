package com.welvodor.inohome.base.bridge.data.remote.dto

/**
 * The video of a post: the file, its cover and its size in bytes and pixels.
 */
data class DtoPostVideo(
    val id: String? = null,
    val url: String? = null,
    val thumbnailUrl: String? = null,
    val fileSize: Long? = null,
    val width: Int? = null,
    val height: Int? = null,
    val name: String? = null
)
