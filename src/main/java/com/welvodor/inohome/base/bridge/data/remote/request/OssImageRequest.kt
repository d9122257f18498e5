package com.welvodor.inohome.base.bridge.data.remote.request

/**
 * An image to upload to the object store: its file, size and pixel size.
 */
data class OssImageRequest(
    val filePath: String,
    val fileSize: Long,
    val width: Int,
    val height: Int,
    val fileName: String
)
