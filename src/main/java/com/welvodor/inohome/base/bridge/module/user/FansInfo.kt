package com.welvodor.inohome.base.bridge.module.user

/**
 * 粉丝信息
 */
data class FansInfo(
    val id: String,
    val name: String,
    val avatar: String,
    val isV: Boolean,
    val starStatus: Int
)
