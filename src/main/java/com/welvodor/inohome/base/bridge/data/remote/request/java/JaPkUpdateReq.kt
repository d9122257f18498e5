package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * Replaces the product of a PK entry.
 */
data class JaPkUpdateReq(
    val userId: String,
    val pkId: String,
    val productId: String
)
