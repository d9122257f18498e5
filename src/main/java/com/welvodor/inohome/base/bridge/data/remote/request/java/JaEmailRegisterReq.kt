package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * A new account by email, with the code sent to it.
 */
data class JaEmailRegisterReq(
    val userName: String,
    val password: String,
    val code: String
)
