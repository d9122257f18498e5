package com.welvodor.inohome.base.bridge.module.selection

/**
 * What the selection page shows for a secondary classify: its filter groups and the serials that match.
 */
data class SecondaryClassifyCombineData(
    val filterList: List<SecondaryFilter>,
    val serialList: List<Serial>
)
