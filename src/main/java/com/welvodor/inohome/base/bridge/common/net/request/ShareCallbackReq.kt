package com.welvodor.inohome.base.bridge.common.net.request

/**
 *   分享回调接口的实体类
 */
data class ShareCallbackReq(
    /**
     * shareId
     */
    var id: String? = null,

    /**
     * 分享渠道
     */
    var channel: String? = null
)
