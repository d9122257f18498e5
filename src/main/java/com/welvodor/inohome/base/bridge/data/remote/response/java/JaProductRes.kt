package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A product of a serial; params are its parameter lines.
 */
data class JaProductRes(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null,
    val iconUrl: List<JaIconUrlRes>? = null,
    val params: List<String>? = null,
    val labels: List<JaLabelRes>? = null
)
