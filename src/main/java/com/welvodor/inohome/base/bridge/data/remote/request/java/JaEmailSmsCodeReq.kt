package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * Asks for a code sent to an email; type is the EmailSmsType the code is for.
 */
data class JaEmailSmsCodeReq(
    val email: String,
    val type: String
)
