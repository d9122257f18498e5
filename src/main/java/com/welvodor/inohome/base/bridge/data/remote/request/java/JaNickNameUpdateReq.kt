package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * The user's new nickname.
 */
data class JaNickNameUpdateReq(
    val nickName: String
)
