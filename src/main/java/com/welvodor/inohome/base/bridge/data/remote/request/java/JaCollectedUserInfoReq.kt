package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * The profile a new user completes; sex is "0" male, "1" female, "2" unknown.
 */
data class JaCollectedUserInfoReq(
    val nickName: String,
    val email: String,
    val sex: String,
    val avatar: String,
    val company: String,
    val industry: String,
    val job: String,
    val weChat: String
)
