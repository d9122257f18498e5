/*
 * Carries the SKU count as a nullable string, not as a number.
 */
package com.welvodor.inohome.base.bridge.detail.net.response

data class GetCartCountRes(
    var skuNum: String? = null
)
