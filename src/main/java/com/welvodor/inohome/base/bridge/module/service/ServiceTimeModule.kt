package com.welvodor.inohome.base.bridge.module.service

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * @description:运维服务时间段
 */
@Parcelize
data class ServiceTimeModule(
    // 时间段id
    val id: String,
    // 上门时间段
    val name: String,
    // 预约时间段范围
    val scope: String,
    // 此次预约是否选中当前时间段
    var isSelected: Boolean = false
) : Parcelable
