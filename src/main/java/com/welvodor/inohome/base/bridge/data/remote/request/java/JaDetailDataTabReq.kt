package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * The document tabs of a product.
 */
data class JaDetailDataTabReq(
    val resourceId: String
)
