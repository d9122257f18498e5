package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * 手机号是否存在
 */
data class JaPhoneExistsRes(
    val isExists:Boolean = false
)
