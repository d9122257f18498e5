package com.welvodor.inohome.base.bridge.detail.entity

/**
 * A tab of the instructions, parameters and documents page.
 */
data class TabEntity(
    var title: String? = null
)
