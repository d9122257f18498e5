package com.welvodor.inohome.base.bridge.post.entity

/**
 * A line of the user's score income.
 */
data class IncomeDetailEntity(
    var name: String? = null,
    var operation: String? = null,
    var changeValue: String? = null,
    var createTime: String? = null
)
