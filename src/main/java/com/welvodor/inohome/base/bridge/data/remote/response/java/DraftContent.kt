package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A draft of the user's post drafts list: its title, summary and cover.
 */
data class DraftContent(
    val id: String? = null,
    val title: String? = null,
    val summary: JaPostSummaryRes? = null,
    val frontCover: String? = null
)
