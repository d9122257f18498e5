package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A serial the user looked at lately.
 */
data class JaHistorySerialsProductRes(
    val id: String? = null,
    val name: String? = null
)
