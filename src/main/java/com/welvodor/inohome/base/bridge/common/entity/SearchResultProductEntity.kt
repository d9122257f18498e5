package com.welvodor.inohome.base.bridge.common.entity

/**
 * A product found by the search; isNew holds the recommend flag as the server sent it.
 */
data class SearchResultProductEntity(
    var id: String? = null,
    var imgUrl: String? = null,
    var name: String? = null,
    @get:JvmName("getIsNew")
    var isNew: String? = null,
    var desc: String? = null,
    var tags: List<TagEntity>? = null
)
