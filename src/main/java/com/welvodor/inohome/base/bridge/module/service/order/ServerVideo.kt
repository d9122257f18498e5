package com.welvodor.inohome.base.bridge.module.service.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 视频信息，包括视频缩略图地址和视频地址
@Parcelize
data class ServerVideo(
    val thumbnailUrl: String,
    val url: String,
) : Parcelable
