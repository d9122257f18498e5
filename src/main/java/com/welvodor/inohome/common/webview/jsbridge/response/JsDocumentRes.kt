/*
 * Immutable data holder for a document's id, name and version strings.
 */
package com.welvodor.inohome.common.webview.jsbridge.response

data class JsDocumentRes constructor(
    val fileId:String,
    val fileName:String,
    val fileVersion:String,
)
