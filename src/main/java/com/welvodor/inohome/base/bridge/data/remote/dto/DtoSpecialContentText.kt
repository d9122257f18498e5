package com.welvodor.inohome.base.bridge.data.remote.dto

/**
 * A special piece of a post or comment text, such as a mentioned user: its id, its text, its kind
 * ("user") and the link it carries, if any.
 */
data class DtoSpecialContentText(
    val id: String?,
    val text: String?,
    val type: String?,
    val url: String?
)
