/*
 * Maps a remote pack response into a WareHousePack. Each null string becomes an empty string, and
 * newlines are removed from the description. Tags go through the injected tag list mapper, and the
 * icon goes through Mapper.getJaFirstUrl. Download status and downloaded size both come from
 * DownloadUtil, keyed by the same four values: file URL, resource id, title and suffix, each
 * defaulted to empty.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPackRes
import com.welvodor.inohome.base.bridge.module.warehouse.WareHousePack
import com.welvodor.inohome.base.download.util.DownloadUtil

class JaPackRemote2ModuleMap(
    private val jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap
) : Mapper<JaPackRes, WareHousePack> {
    override fun map(input: JaPackRes): WareHousePack {
        return WareHousePack(
            id = input.id ?: "",
            favId = input.favId ?: "",
            name = input.title ?: "",
            describe = input.describe.orEmpty().replace("\n", ""),
            resourceId = input.resourceId ?: "",
            pkIds = input.resourceIds ?: "",
            tags = jaTagListRemote2ModuleMap.map(input.labels),
            iconUrl = Mapper.getJaFirstUrl(input.iconUrl),
            fileUrl = input.fileUrl ?: "",
            fileVersion = input.fileVersion ?: "",
            fileSuffix = input.fileSuffix ?: "",
            fileSize = input.fileSize,
            downloadStatus = DownloadUtil.getDownloadStatus(
                input.fileUrl ?: "",
                input.resourceId ?: "",
                input.title ?: "",
                input.fileSuffix ?: ""
            ),
            downloadSize = DownloadUtil.getFileSize(
                input.fileUrl ?: "",
                input.resourceId ?: "",
                input.title ?: "",
                input.fileSuffix ?: ""
            ),
            circleName = input.circleName ?: "",
            frontCover = input.frontCover ?: "",
            itemType = when (input.type) {
                // Types 1 to 4 pass through unchanged; any other value, such as 0 or 7, falls back
                // to 3.
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                else -> 3
            }
        )
    }
}
