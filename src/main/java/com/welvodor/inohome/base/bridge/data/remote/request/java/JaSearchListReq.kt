package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * One page of a keyword search (users, topics, products).
 */
data class JaSearchListReq(
    val keyWords: String,
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq
