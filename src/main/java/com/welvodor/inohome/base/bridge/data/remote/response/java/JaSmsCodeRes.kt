package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * The reply to a code request or check: the phone it went to, the code, or the reason it failed.
 */
data class JaSmsCodeRes(
    val phone: String? = null,
    val errorMsg: String? = null,
    val code: String = ""
)
