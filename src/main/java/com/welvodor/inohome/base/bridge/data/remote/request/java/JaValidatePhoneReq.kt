/*
 * Request body pairing a mobile number with its code.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaValidatePhoneReq(
    val mobile: String,
    val code: String
)
