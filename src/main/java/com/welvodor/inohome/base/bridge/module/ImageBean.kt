/*
 * Media entry whose video fields are nullable but default to empty and false.
 */
package com.welvodor.inohome.base.bridge.module

data class ImageBean(
    val url: String,
    val videoUrl: String? = "",
    val isVideo: Boolean? = false
)
