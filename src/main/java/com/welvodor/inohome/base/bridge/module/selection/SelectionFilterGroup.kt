package com.welvodor.inohome.base.bridge.module.selection

/**
 * The filter groups of a secondary classify, for the selection page of the primary classify primaryId.
 */
data class SelectionFilterGroup(
    val primaryId: String,
    val list: List<SecondaryFilter>
)
