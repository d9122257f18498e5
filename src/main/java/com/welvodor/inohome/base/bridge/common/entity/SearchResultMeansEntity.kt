package com.welvodor.inohome.base.bridge.common.entity

/**
 * A document found by the search.
 */
data class SearchResultMeansEntity(
    var id: String? = null,
    var name: String? = null,
    var fileUrl: String? = null,
    var fileVersion: String? = null,
    var filSize: String? = null,
    var fileSuffix: String? = null
)
