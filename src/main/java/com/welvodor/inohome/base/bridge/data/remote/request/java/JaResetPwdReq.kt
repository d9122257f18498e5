package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * A new password for an email account, with the code sent to it.
 */
data class JaResetPwdReq(
    val email: String,
    val newPassword: String,
    val code: String
)
