package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A high-risk service that an order may add, with its price.
 */
data class JaHighRiskRes(
    val id: String? = null,
    val name: String? = null,
    val desc: String? = null,
    val actualPrice: String? = null
)
