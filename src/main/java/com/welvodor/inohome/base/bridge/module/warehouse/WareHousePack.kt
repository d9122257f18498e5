package com.welvodor.inohome.base.bridge.module.warehouse

import com.welvodor.inohome.base.bridge.module.selection.Tag

/**
 * A pack of a warehouse: a product (itemType 1), a list (2), a PK (3, its product ids in pkIds) or a
 * document (4) with its file and the local download state.
 */
data class WareHousePack(
    val id: String,
    val favId: String,
    val name: String,
    val describe: String,
    val resourceId: String,
    val pkIds: String,
    val tags: List<Tag>,
    val iconUrl: String,
    val fileUrl: String,
    val fileVersion: String,
    val fileSuffix: String,
    val fileSize: Long,
    var downloadStatus: Int,
    var downloadSize: Long,
    val circleName: String,
    val frontCover: String,
    val itemType: Int
) {
    /** The description under the name the search result rows read. */
    val desc: String get() = describe

    /** Whether the pack is marked new: the server's pack (JaPackRes) carries no such mark, so none is. */
    val isNew: Boolean get() = false
}
