package com.welvodor.inohome.base.bridge.module.service.notice

/**
 * The video of a notice.
 */
data class ServerNoticeVideo(
    val url: String
)
