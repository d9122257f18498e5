package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * Login by email and password.
 */
data class JaEmailLoginReq(
    val email: String,
    val password: String
)
