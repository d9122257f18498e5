package com.welvodor.inohome.base.bridge.post.entity

/**
 * A task of the user's score or level page; pageType is the page a tap opens.
 */
data class UserTaskEntity(
    var name: String = "",
    var pageType: Int = 0,
    var tips: String = "",
    var adTxt: String = "",
    var icon: String = "",
    var completed: Boolean = false
)
