package com.welvodor.inohome.base.bridge.post.entity

/**
 * A group of tasks of one type with its tasks.
 */
data class AllUserTaskItemRes(
    var type: String? = null,
    var typeName: String? = null,
    var datas: List<DatasDTO>? = null
) {
    /** A task of the group. */
    data class DatasDTO(
        var name: String = "",
        var pageType: Int = 0,
        var tips: String = "",
        var adTxt: String = "",
        var icon: String = "",
        var isCompleted: Boolean = false
    )
}
