/*
 * Pairs a mobile number with a code in one request payload.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaPhoneLoginReq(
    val mobile: String,
    val code: String
)
