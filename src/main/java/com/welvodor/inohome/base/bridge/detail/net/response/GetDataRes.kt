package com.welvodor.inohome.base.bridge.detail.net.response

/**
 * A document class of a product.
 */
data class GetDataRes(
    var id: String? = null,
    var attributeName: String? = null
)
