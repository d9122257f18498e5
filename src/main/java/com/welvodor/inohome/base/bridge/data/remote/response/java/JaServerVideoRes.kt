package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A video of a service order: its cover and its address.
 */
data class JaServerVideoRes(
    val thumbnailUrl: String? = null,
    val url: String? = null
)
