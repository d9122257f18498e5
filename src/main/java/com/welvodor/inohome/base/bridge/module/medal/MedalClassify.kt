package com.welvodor.inohome.base.bridge.module.medal

/**
 * A class of medals on the medal home page.
 */
data class MedalClassify(
    val classId: String,
    val className: String
)
