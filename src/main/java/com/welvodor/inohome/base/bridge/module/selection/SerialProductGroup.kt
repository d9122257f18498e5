package com.welvodor.inohome.base.bridge.module.selection

/**
 * The serials (with their products) that match the chosen filters of a secondary classify of the primary
 * classify primaryId.
 */
data class SerialProductGroup(
    val primaryId: String,
    val list: List<Serial>
)
