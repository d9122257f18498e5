package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * An expected service time an order may choose.
 */
data class JaArriveTimeRes(
    val id: String? = null
)
