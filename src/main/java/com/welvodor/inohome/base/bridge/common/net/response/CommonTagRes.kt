package com.welvodor.inohome.base.bridge.common.net.response

/**
 *  description ：标签Res
 */
data class CommonTagRes(
    /**
     * 标签id
     */
    var id: String? = null,
    /**
     * 标签名称
     */
    var name: String? = null,
)
