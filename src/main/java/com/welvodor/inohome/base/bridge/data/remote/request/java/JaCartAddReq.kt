package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * Adds a product, num of it, and its chosen parts to the parts cart.
 */
data class JaCartAddReq(
    val productId: String,
    val num: Int,
    val parts: List<PartReq>
) {
    /** One part with the amount chosen for it. */
    data class PartReq(
        val id: String,
        val num: Int
    )
}
