/*
 * Paged request by warehouse and first id, where both ids are private and only pageNum and
 * pageSize are readable by callers.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaSharedProductListReq(
    private val warehouseId: String,
    private val firstId: String,
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq
