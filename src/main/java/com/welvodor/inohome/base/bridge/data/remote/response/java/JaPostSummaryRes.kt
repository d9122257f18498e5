package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * The summary of a post or a draft: its text and the product it is about, if any.
 */
data class JaPostSummaryRes(
    val content: String? = null,
    val product: JaPostContentWrapperRes? = null
)
