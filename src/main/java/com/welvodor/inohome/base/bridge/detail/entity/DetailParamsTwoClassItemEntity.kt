package com.welvodor.inohome.base.bridge.detail.entity

/**
 * A value of a compared product for one parameter; isSame when all products have the same value.
 */
data class DetailParamsTwoClassItemEntity(
    var name: String? = null,
    var paramsId: String? = null,
    var parentParamsId: String? = null,
    var isSame: Boolean = false
)
