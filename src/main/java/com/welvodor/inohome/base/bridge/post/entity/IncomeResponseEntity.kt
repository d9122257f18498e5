package com.welvodor.inohome.base.bridge.post.entity

/**
 * One page of the user's score income.
 */
data class IncomeResponseEntity(
    var list: List<ListDTO>? = null
) {
    /** A line of the income. */
    data class ListDTO(
        var name: String? = null,
        var operation: String? = null,
        var changeValue: String? = null,
        var createTime: String? = null
    )
}
