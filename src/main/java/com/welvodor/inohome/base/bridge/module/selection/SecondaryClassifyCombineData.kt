package com.welvodor.inohome.base.bridge.module.selection

/**
 * What the selection page shows for a primary classify: its secondaries, the filter groups of the chosen
 * secondary and the serials that match (null when no serials were asked for).
 */
data class SecondaryClassifyCombineData(
    val secondaryList: List<SecondaryClassify>,
    val selectionFilterList: List<SecondaryFilter>,
    val serialList: List<Serial>?
)
