package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * The medal home page: its user and the medal classes.
 */
data class JaMedalInfoRes(
    val personal: JaMedalUser? = null,
    val classList: List<JaMedalClassify>? = null
)
