/*
 * Profile update body; each omitted field defaults to an empty string.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaUserInfoUpdateReq(
    val company:String = "",
    val industry:String= "",
    val position:String = ""
)
