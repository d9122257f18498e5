package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * One page of the products of a serial that match the chosen filters.
 */
data class JaMoreProductReq(
    val secondaryId: String,
    val serialId: String,
    val filterSet: List<JaSerialFilterReq>,
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq
