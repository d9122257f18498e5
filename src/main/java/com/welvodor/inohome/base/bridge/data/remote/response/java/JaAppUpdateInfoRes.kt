package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * The latest Android version: its number, size, notes, whether to ask, whether the update is forced
 * and whether this install needs it, and where to download it.
 */
data class JaAppUpdateInfoRes(
    val versionNo: String? = null,
    val fileSize: Long? = null,
    val desc: String? = null,
    val isShowDialog: Boolean? = null,
    val isForceUpdate: Boolean? = null,
    val needUpdate: Boolean? = null,
    val downloadUrl: String? = null
)
