package com.welvodor.inohome.base.bridge.module.selection

/**
 * A label shown on a serial, product or pack; id and name are never null.
 */
data class Tag(
    val id: String,
    val name: String
)
