package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A medal with its description and levels; the flags are "1" when set.
 */
data class JaMedalDetailRes(
    val id: String? = null,
    val icon: String? = null,
    val name: String? = null,
    val acquireTime: String? = null,
    val isLight: String? = null,
    val num: Long? = null,
    val isWear: String? = null,
    val desc: String? = null,
    val medalLevel: Int? = null,
    val medalLevelList: List<JaMedalLevel>? = null
)
