package com.welvodor.inohome.base.bridge.module.service.order

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * 创建维修工单入参
 * @property desc String 更详细的问题描述
 * @property videos List<ServerVideo> 详细问题的视频
 * @property images List<String> 详细问题的图片
 * @property devices List<String> 设备编号
 * @property remark String 备注
 */
@Parcelize
data class RequirementInfo(
    val desc: String,
    val videos: List<ServerVideo>,
    val images: List<String>,
    val devices: List<String>,
    val remark: String = ""
) : Parcelable
