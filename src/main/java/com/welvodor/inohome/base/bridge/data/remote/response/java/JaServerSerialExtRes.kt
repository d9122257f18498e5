package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * The cart state that a serial list carries in its extData: the amount in the cart per serial id and
 * the cart totals.
 */
data class JaServerSerialExtRes(
    val serialMap: Map<String, Int>? = null,
    val totalActualPrice: String? = null,
    val goodsTotal: Int? = null
)
