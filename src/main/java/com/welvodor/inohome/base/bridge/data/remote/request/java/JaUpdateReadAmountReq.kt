package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * 技术资料列表点击后调用业务绑定阅读数1
 *
 */
data class JaUpdateReadAmountReq(
    val userId: String, // 用户Id
    val postId: String, // 帖子id或者章节id
    val businessType: String = "1", // 业务类型 （1技术资料帖子 2-SCM培训章节阅读数 3线上培训班章节阅读数 4线下培训班章节阅读数）
)
