package com.welvodor.inohome.base.bridge.module.selection

/**
 * A filter group of a secondary classify with its conditions.
 */
data class SecondaryFilter(
    val parentId: String,
    val parentName: String,
    val id: String,
    val value: String,
    val thirdList: List<ThirdFilter>
) {
    /** The group's title as the more-filter list shows it. */
    val title: String get() = value
}
