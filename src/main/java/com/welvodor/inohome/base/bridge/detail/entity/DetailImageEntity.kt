package com.welvodor.inohome.base.bridge.detail.entity

/**
 * An image of a product's banner.
 */
data class DetailImageEntity(
    var id: String? = null,
    var imageUrl: String? = null,
    var name: String? = null,
    var uId: String? = null,
    var status: String? = null
)
