package com.welvodor.inohome.base.bridge.detail.entity

/**
 * A product of the others-also-looked list.
 */
data class DetailLookAndLookEntity(
    var id: String? = null,
    var name: String? = null,
    var imageUrl: String? = null,
    var desc: String? = null
)
