package com.welvodor.inohome.base.bridge.common.entity

/**
 * A group of the search page: its kind, its title and its tags (the history or the hot words).
 */
data class SearchHistotyEntity(
    var type: Int = 0,
    var title: String? = null,
    var tags: MutableList<TagEntity>? = null
)
