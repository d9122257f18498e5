/*
 * Generic envelope wrapping a payload; code defaults to 200, desc to "success".
 */
package com.welvodor.inohome.common.webview.jsbridge.response

data class JsResponseInfo<T>(
    val code: Int = 200,
    val data: T,
    val desc : String = "success"
)
