package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * 修改技术资料，视频分类时间记录入参
 *
 */
data class JaUpdateClassifyReq(
    val classIds: String, //为当前点击 项的 childList 的所有 id 的合集 以逗号分隔
    val userId: String, // 用户Id
    val type: Int = 1 // type = 1表示 技术资料
)
