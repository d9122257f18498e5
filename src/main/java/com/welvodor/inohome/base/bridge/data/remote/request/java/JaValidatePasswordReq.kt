/*
 * Request body holding the raw password to be validated.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaValidatePasswordReq(
    val rawPassword: String
)
