/*
 * Immutable record of a userId, an Int total, a wattCoin value kept as a String, and a
 * description.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaGoodsOrderReq(
    val userId: String,
    val total: Int,
    val wattCoin: String,
    val description: String
)
