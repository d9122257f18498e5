package com.welvodor.inohome.base.bridge.module.service.review

/**
 * A tag to pick (a review tag, an industry or a company type).
 */
data class ReviewTag(
    val id: String,
    val value: String
)
