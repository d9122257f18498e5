package com.welvodor.inohome.base.bridge.detail.entity

/**
 * A document class of a product under its parent class.
 */
data class DetailDataContentEntity(
    var id: String? = null,
    var parentId: String? = null,
    var name: String? = null
)
