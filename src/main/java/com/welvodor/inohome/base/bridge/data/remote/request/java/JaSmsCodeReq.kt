/*
 * Request that pairs a mobile number with a type string, and both fields are required.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaSmsCodeReq(
    val mobile: String,
    val type: String
)
