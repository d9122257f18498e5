/*
 * Immutable holder of a user's identity, profile, token and usage strings, none nullable.
 */
package com.welvodor.inohome.common.webview.jsbridge.response

data class JsUserRes(
    val userId:String,
    val account:String,
    val nickName:String,
    val avatar:String,
    val token:String,
    val currentUsageType: String,
    val usageRole:String
)
