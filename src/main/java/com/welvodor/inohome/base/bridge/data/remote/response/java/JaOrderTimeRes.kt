package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A step of an order's track and its time.
 */
data class JaOrderTimeRes(
    val name: String? = null,
    val time: String? = null
)
