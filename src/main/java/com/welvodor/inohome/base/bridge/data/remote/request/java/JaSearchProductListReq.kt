package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * One page of the products that match a keyword.
 */
data class JaSearchProductListReq(
    val keyWords: String,
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq
