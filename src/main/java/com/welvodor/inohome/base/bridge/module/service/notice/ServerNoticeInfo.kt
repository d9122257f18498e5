package com.welvodor.inohome.base.bridge.module.service.notice

/**
 * A notice of the service platform with who published it, its tag, text, video and images.
 */
data class ServerNoticeInfo(
    val id: String,
    val developerName: String,
    val developerAvatar: String,
    val publishTime: String,
    val showPublishTime: Boolean,
    val tagName: String,
    val title: String,
    val content: String,
    val video: ServerNoticeVideo?,
    val imageList: List<ServerNoticeImage>
)
