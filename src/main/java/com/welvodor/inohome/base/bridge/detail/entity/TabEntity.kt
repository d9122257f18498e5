package com.welvodor.inohome.base.bridge.detail.entity

/**
 * A tab of the instructions, parameters and documents page: its kind ("0" the instructions, "1" the
 * documents and the parameters) and its title.
 */
data class TabEntity(
    var id: String? = null,
    var title: String? = null
)
