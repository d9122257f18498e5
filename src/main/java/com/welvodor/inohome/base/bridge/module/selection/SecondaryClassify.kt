package com.welvodor.inohome.base.bridge.module.selection

/**
 * A secondary classify with its image and its third-level serials.
 */
data class SecondaryClassify(
    val parentId: String,
    val id: String,
    val parentName: String,
    val name: String,
    val imageUrl: String,
    val thirds: List<Serial>
)
