package com.welvodor.inohome.base.bridge.post.entity

/**
 * One page of the tasks of the user level page.
 */
data class UserLevelTaskResponseEntity(
    var list: List<ListDTO>? = null
) {
    /** A task. */
    data class ListDTO(
        var name: String = "",
        var pageType: Int = 0,
        var tips: String = "",
        var adTxt: String = "",
        var icon: String = "",
        var isCompleted: Boolean = false
    )
}
