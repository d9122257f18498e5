package com.welvodor.inohome.base.bridge.detail.entity

/**
 * A classification of the instructions; select while shown.
 */
data class DetailInstructionsClassificationEntity(
    var id: String? = null,
    var name: String? = null,
    var select: Boolean = false
)
