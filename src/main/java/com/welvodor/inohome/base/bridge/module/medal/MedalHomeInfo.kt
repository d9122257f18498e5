package com.welvodor.inohome.base.bridge.module.medal

/**
 * The medal home page: its user and the medal classes.
 */
data class MedalHomeInfo(
    val user: MedalUser,
    val classifyList: List<MedalClassify>
)
