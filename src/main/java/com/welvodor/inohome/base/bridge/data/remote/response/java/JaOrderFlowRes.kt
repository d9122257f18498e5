package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A step of an order's flow: its label and value.
 */
data class JaOrderFlowRes(
    val key: String? = null,
    val value: String? = null
)
