package com.welvodor.inohome.base.bridge.data.remote.request

/**
 * A login by account name (or email) and password.
 */
data class UmLoginReq(
    val userName: String,
    val password: String
)
