package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * The cart state of a serial list with ladder prices: per serial id the amount in the cart and its
 * price at that amount, and the cart totals.
 */
data class JaLadderPriceServerSerialExtRes(
    val serialMap: Map<String, SerialPrice>? = null,
    val totalActualPrice: String? = null,
    val goodsTotal: Int? = null
) {
    /** The amount of a serial in the cart and its price at that amount. */
    data class SerialPrice(
        val num: Int? = null,
        val actualPrice: String? = null
    )
}
