package com.welvodor.inohome.base.bridge.detail.entity

/**
 * An introduction image of a serial.
 */
data class DetailIntroduceEntity(
    var id: String? = null,
    var imageUrl: String? = null
)
