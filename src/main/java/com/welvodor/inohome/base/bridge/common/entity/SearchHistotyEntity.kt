package com.welvodor.inohome.base.bridge.common.entity

/**
 * A group of the search page: its title, its kind and its tags (the history or the hot words).
 */
data class SearchHistotyEntity(
    var title: String? = null,
    var type: Int = 0,
    var tags: MutableList<TagEntity>? = null
)
