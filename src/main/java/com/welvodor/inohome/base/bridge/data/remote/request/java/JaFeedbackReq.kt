/*
 * Holds a source and content text plus a list of nested records, each carrying one url.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaFeedbackReq(
    val source: String,
    val content: String,
    val attachUrl: List<JaFeedbackImageReq>
) {
    data class JaFeedbackImageReq(val url: String)
}
