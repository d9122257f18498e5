package com.welvodor.inohome.base.bridge.module.user

import com.welvodor.inohome.base.bridge.module.medal.Medal

/**
 * 展示社区（个人中心页）信息
 */
data class CommunityInfo(
    val fansAmount: Long,
    val starAmount: Long,
    val postAmount: Long,
    val coinLevel: Int,
    val medalAmount: Int,
    val medalList: List<Medal>,
    val userId: String,
    val userName: String,
    val avatar: String,
    val isV: Boolean,
    val starStatus: Int
)
