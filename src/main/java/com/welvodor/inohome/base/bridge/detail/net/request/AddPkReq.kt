package com.welvodor.inohome.base.bridge.detail.net.request

/**
 * Desc:    添加到PK
 */
data class AddPkReq(
    var userId: String? = null,
    var firstClassId: String? = null,
    var resourceId: String? = null
)
