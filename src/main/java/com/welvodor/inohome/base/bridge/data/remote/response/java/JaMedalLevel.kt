package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * One level of a medal; isLight "1" once reached.
 */
data class JaMedalLevel(
    val minIcon: String? = null,
    val isLight: String? = null,
    val name: String? = null,
    val desc: String? = null,
    val medalLevel: Int? = null
)
