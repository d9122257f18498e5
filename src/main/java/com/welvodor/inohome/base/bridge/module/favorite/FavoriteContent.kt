/*
 * Holds one favorited item with its file details, download progress and selection state;
 * formatCircleName builds a display label from circleName.
 */
package com.welvodor.inohome.base.bridge.module.favorite

import com.welvodor.inohome.base.bridge.module.selection.Tag

data class FavoriteContent(
    val id: String,
    val warehouseId: String,
    var name: String,
    val desc: String,
    val resourceId: String,
    val pkIds: String,
    val tags: MutableList<Tag>,
    val iconUrl: String,
    val isNew: Boolean = false,
    val fileUrl: String,
    val fileVersion: String,
    val fileSuffix: String,
    val fileSize: Long,
    var downloadSize: Long,
    val circleName: String,
    val postCover: String,
    var downloadStatus: Int = 0,
    var isChecked: Boolean = false,
    val itemType: Int
) {
    val formatCircleName: String
        get() {
            // An empty circleName gives an empty label; any other name gets a fixed prefix and a
            // space.
            return if (circleName.isEmpty()) {
                ""
            } else {
                "\u6765\u81ea $circleName"
            }
        }
}
