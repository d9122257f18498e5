package com.welvodor.inohome.base.bridge.detail.net.response

/**
 * A document class under its parent class.
 */
data class GetDataListRes(
    var id: String? = null,
    var parentId: String? = null,
    var attributeName: String? = null
)
