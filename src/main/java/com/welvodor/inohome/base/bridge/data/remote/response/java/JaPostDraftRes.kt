/*
 * Carries a draft response: a period string plus an optional DraftContent list.
 */
package com.welvodor.inohome.base.bridge.data.remote.response.java

data class JaPostDraftRes(
    val period: String? = null,
    val data: List<DraftContent>? = null
)
