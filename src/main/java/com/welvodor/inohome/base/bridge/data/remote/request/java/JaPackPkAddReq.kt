package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * Adds a product to a pack's PK.
 */
data class JaPackPkAddReq(
    val packPkId: String,
    val productId: String
)
