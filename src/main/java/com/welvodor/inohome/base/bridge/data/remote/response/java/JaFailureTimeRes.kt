package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * The repair service chosen for an order: its image, text, price and count.
 */
data class JaFailureTimeRes(
    val id: String? = null,
    val image: String? = null,
    val content: String? = null,
    val actualPrice: String? = null,
    val num: Int? = null
)
