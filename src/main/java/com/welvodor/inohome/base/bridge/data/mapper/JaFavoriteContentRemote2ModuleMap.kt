/*
 * Turns a remote favorite-content response into a FavoriteContent entry. Its labels go through the
 * injected tag-list mapper, and its icon goes through Mapper.getJaFirstUrl. The local download
 * status and downloaded size are looked up via DownloadUtil from the file URL, resource id, title
 * and suffix, each defaulted to an empty string.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaFavoriteContentRes
import com.welvodor.inohome.base.bridge.module.favorite.FavoriteContent
import com.welvodor.inohome.base.download.util.DownloadUtil

/**
 * The tag-list mapper's result is copied into a mutable list for the tags field.
 */
class JaFavoriteContentRemote2ModuleMap(
    private val jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap
) : Mapper<JaFavoriteContentRes, FavoriteContent> {
    /**
     * itemType is always 5 here, and fileSize is passed through without a default.
     */
    override fun map(input: JaFavoriteContentRes): FavoriteContent {
        // Every "\n" is removed from the description, so "a\nb" becomes "ab", and a null
        // description becomes empty. Both download lookups receive the same four arguments in the
        // same order.
        return FavoriteContent(
            id = input.id ?: "",
            warehouseId = input.favId ?: "",
            name = input.title ?: "",
            desc = (input.describe ?: "").replace("\n", ""),
            resourceId = input.resourceId ?: "",
            pkIds = input.resourceIds ?: "",
            tags = jaTagListRemote2ModuleMap.map(input.labels).toMutableList(),
            iconUrl = Mapper.getJaFirstUrl(input.iconUrl),
            fileUrl = input.fileUrl ?: "",
            fileVersion = input.fileVersion ?: "",
            fileSuffix = input.fileSuffix ?: "",
            fileSize = input.fileSize,
            itemType = 5,
            downloadStatus = DownloadUtil.getDownloadStatus(
                input.fileUrl ?: "",
                input.resourceId ?: "",
                input.title ?: "",
                input.fileSuffix ?: ""
            ),
            downloadSize = DownloadUtil.getFileSize(input.fileUrl ?: "",
                input.resourceId ?: "",
                input.title ?: "",
                input.fileSuffix ?: ""),
            circleName = input.circleName ?: "",
            postCover = input.frontCover ?: ""
        )
    }
}
