package com.welvodor.inohome.base.bridge.module.user

/**
 * 新手任务
 */
data class NewerTaskInfo(
    val isDialogPop: Boolean,
    val isFloatShow: Boolean,
    val dialogTitle: String,
    val dialogContent: String,
    val coinStr: String
)
