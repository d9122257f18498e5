package com.welvodor.inohome.base.bridge.module.medal

/**
 * The user at the top of the medal home page: num medals, ahead of the share of users in defeat.
 */
data class MedalUser(
    val userId: String,
    val userName: String,
    val nickName: String,
    val avatar: String,
    val isV: Boolean,
    val num: Int,
    val defeat: String,
    val icon: String
)
