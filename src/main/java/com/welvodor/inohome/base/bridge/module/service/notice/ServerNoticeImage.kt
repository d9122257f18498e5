package com.welvodor.inohome.base.bridge.module.service.notice

/**
 * An image of a notice.
 */
data class ServerNoticeImage(
    val name: String,
    val url: String
)
