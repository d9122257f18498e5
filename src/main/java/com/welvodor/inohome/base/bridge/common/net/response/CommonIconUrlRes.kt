package com.welvodor.inohome.base.bridge.common.net.response

/**
 * An image of a product or document.
 */
data class CommonIconUrlRes(
    var id: String? = null,
    var url: String? = null,
    var name: String? = null,
    var uid: String? = null,
    var status: String? = null
)
