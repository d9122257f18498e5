package com.welvodor.inohome.base.bridge.data.remote.request

/**
 * A login by phone number and the code sent to it.
 */
data class PhoneSmsCodeReq(
    val phoneNumber: String,
    val smsCode: String
)
