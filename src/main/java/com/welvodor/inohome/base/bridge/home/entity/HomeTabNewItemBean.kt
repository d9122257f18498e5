package com.welvodor.inohome.base.bridge.home.entity

/**
 * A product of the home page's new or hot list: its id, image, name and the time or tag shown under
 * it.
 */
data class HomeTabNewItemBean(
    var id: String? = null,
    var imgUrl: String? = null,
    var name: String? = null,
    var time: String? = null
)
