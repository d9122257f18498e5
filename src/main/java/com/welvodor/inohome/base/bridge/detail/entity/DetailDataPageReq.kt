package com.welvodor.inohome.base.bridge.detail.entity

/**
 * One page of the documents of a product's document class.
 */
data class DetailDataPageReq(
    var parentId: String? = null,
    var categoryId: String? = null,
    var pageNum: Int = 1,
    var pageSize: Int = 10
)
