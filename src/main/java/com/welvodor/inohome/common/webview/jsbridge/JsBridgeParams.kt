/*
 * Holds one decoded bridge command: event name, reply function and untyped JSON arguments.
 */
package com.welvodor.inohome.common.webview.jsbridge

data class JsBridgeParams(
    val params: Map<String, Any>? = null,
    val appEvent: String? = null,
    val h5Method: String? = null
)
