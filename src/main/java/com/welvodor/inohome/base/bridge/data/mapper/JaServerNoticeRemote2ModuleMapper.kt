/*
 * Converts a notice response into ServerNoticeInfo, using empty strings and an empty image list
 * for missing data.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerNoticeInfoRes
import com.welvodor.inohome.base.bridge.module.service.notice.ServerNoticeImage
import com.welvodor.inohome.base.bridge.module.service.notice.ServerNoticeInfo
import com.welvodor.inohome.base.bridge.module.service.notice.ServerNoticeVideo

class JaServerNoticeRemote2ModuleMapper : Mapper<JaServerNoticeInfoRes, ServerNoticeInfo> {

    override fun map(input: JaServerNoticeInfoRes): ServerNoticeInfo {
        // The publish time is shown only when isTop is 0, so a null isTop also hides it. Only the
        // first tag is kept, and video is null whenever videoUrl is null or empty.
        return ServerNoticeInfo(
            id = input.id ?: "",
            developerName = input.updateNickName ?: "",
            developerAvatar = input.updateAvatar ?: "",
            publishTime = input.updateTime ?: "",
            showPublishTime = input.isTop == 0,
            tagName = input.tagContents?.let { it.firstOrNull() } ?: "",
            title = input.title ?: "",
            content = input.content ?: "",
            video = if (input.videoUrl.isNullOrEmpty())null else ServerNoticeVideo(
                input.videoUrl ?: "",
            ),
            imageList = input.imageObjects?.map {
                // A missing name or url becomes an empty string, so every image object yields
                // exactly one entry.
                ServerNoticeImage(
                    name = it.name?:"",
                    url = it.url?:""
                )
            } ?: emptyList()
        )
    }

}
