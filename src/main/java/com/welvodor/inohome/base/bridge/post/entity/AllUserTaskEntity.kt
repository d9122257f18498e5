package com.welvodor.inohome.base.bridge.post.entity

/**
 * A group of tasks of one type.
 */
data class AllUserTaskEntity(
    var type: String? = null,
    var typeName: String? = null,
    var taskListData: List<UserTaskEntity>? = null
)
