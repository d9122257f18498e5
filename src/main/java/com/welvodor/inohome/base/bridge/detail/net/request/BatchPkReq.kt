package com.welvodor.inohome.base.bridge.detail.net.request

/**
 * Desc:    获取pk参数
 */
data class BatchPkReq(
    var ids: String? = null,
)
