package com.welvodor.inohome.base.bridge.module.selection

/**
 * A secondary classify with its image and its third-level serials; isSelected marks the one a selection
 * page shows.
 */
data class SecondaryClassify(
    val parentId: String,
    val id: String,
    val parentName: String,
    val value: String,
    val iconUrl: String,
    val thirds: List<Serial>,
    var isSelected: Boolean = false
)
