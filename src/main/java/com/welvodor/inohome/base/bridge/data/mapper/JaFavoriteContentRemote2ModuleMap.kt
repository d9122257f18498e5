package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaFavoriteContentRes
import com.welvodor.inohome.base.bridge.module.favorite.FavoriteContent
import com.welvodor.inohome.base.download.util.DownloadUtil

class JaFavoriteContentRemote2ModuleMap(
    private val jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap
) : Mapper<JaFavoriteContentRes, FavoriteContent> {
    /**
     * Type is always 5 here, and fileSize is passed through without a default.
     */
    override fun map(input: JaFavoriteContentRes): FavoriteContent {
        // Line breaks are stripped from the description. Download status and local size are looked
        // up with the same four keys (file URL, resource id, title, suffix), each empty when
        // absent.
        return FavoriteContent(
            id = input.id ?: "",
            favId = input.favId ?: "",
            title = input.title ?: "",
            describe = (input.describe ?: "").replace("\n", ""),
            resourceId = input.resourceId ?: "",
            resourceIds = input.resourceIds ?: "",
            labels = jaTagListRemote2ModuleMap.map(input.labels),
            iconUrl = Mapper.getJaFirstUrl(input.iconUrl),
            fileUrl = input.fileUrl ?: "",
            fileVersion = input.fileVersion ?: "",
            fileSuffix = input.fileSuffix ?: "",
            fileSize = input.fileSize,
            type = 5,
            status = DownloadUtil.getDownloadStatus(
                input.fileUrl ?: "",
                input.resourceId ?: "",
                input.title ?: "",
                input.fileSuffix ?: ""
            ),
            size = DownloadUtil.getFileSize(input.fileUrl ?: "",
                input.resourceId ?: "",
                input.title ?: "",
                input.fileSuffix ?: ""),
            communityName = input.circleName ?: "",
            communityCover = input.frontCover ?: ""
        )
    }
}
