package com.welvodor.inohome.base.bridge.detail.entity

/**
 * An instructions tag; select while shown.
 */
data class DetailInstructionsEntity(
    var tagId: String? = null,
    var title: String? = null,
    @get:JvmName("isSelect")
    var select: Boolean = false
)
