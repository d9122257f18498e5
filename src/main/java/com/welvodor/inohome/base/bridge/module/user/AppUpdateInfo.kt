package com.welvodor.inohome.base.bridge.module.user

/**
 * 版本更新信息
 */
data class AppUpdateInfo(
    val versionNo: String,
    val fileSize: Long,
    val desc: String,
    val isShowDialog: Boolean,
    val isForceUpdate: Boolean,
    val needUpdate: Boolean,
    val downloadUrl: String
)
