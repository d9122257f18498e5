package com.welvodor.inohome.base.bridge.post.entity

/**
 * A gift the user can exchange score for.
 */
data class GiftEntity(
    var name: String? = null,
    var icon: String? = null,
    var url: String? = null,
    var price: String? = null,
    var unit: String? = null
)
