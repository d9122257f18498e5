package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * The high-risk services chosen for an order and their total price.
 */
data class JaSelectedHighRiskServerRes(
    val highRiskServerList: List<JaHighRiskRes>? = null,
    val totalActualPrice: String? = null
)
