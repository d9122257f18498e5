package com.welvodor.inohome.base.bridge.detail.net.response

/**
 * The comparison state of a user's PK class: how many products it holds.
 */
data class PkMsgDataRes(
    var count: String? = null
)
