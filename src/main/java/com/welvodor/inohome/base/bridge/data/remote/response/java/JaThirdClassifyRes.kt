package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A third-level classify (a serial) under a secondary classify.
 */
data class JaThirdClassifyRes(
    val id: String? = null,
    val name: String? = null,
    val iconUrl: List<JaIconUrlRes>? = null
)
